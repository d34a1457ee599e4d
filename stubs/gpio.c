// Stand-in board: no real board exists here, so this one has an HX711 wired to its pins.
// The pin opened as output is the chip's clock, any pin read is its data; the load cell's
// outputs, in counts at gain 128, come from the file named by HX711_LOAD.
#include <stdio.h>
#include <stdlib.h>
#include "../src/main/c/gpio.h"

// pulses: rising clock edges in this read cycle; starting at 25 makes the first read see
// a conversion at gain 128 ready.
static int clk = -1, level, pulses = 25;
static long n, value;

// The n-th number of the file, read afresh so a change shows at once; 0 when there is none.
static long load(void) {
  const char *name = getenv("HX711_LOAD");
  FILE *f = name ? fopen(name, "r") : NULL;
  long v = 0, len = 0;
  if (!f) return 0;
  while (fscanf(f, "%ld", &v) == 1) len++;
  rewind(f);
  if (len) for (long i = n % len; i >= 0; i--) fscanf(f, "%ld", &v);
  fclose(f);
  return v;
}

void gpio_open(int pin, int output) {
  if (output) clk = pin;
}

void gpio_close(int pin) {}

void gpio_write(int pin, int high) {
  if (pin == clk && high && !level) pulses++;
  if (pin == clk) level = high;
}

int gpio_read(int pin) {
  if (pulses < 25) return value >> (24 - pulses) & 1; // bit put on data by the last rising edge
  // 25 to 27 pulses ended the cycle and set the gain of the new conversion, now ready (low).
  int gain = pulses == 26 ? 32 : pulses == 27 ? 64 : 128;
  value = load() * gain / 128 & 0xFFFFFF;
  n++;
  pulses = 0;
  return 0;
}
