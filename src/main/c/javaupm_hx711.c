// Native side of javaupm_hx711JNI: the HX711 driver, after its datasheet.
#include <jni.h>
#include <stdlib.h>
#include "gpio.h"

// pulses: clock pulses past the 24 data bits, which pick channel and gain of the next conversion.
typedef struct { int data, clk, pulses; jlong offset; float scale; } hx711;

#define J(ret, name, ...) JNIEXPORT ret JNICALL \
  Java_belnonia_javaupm_1hx711JNI_##name(JNIEnv *env, jclass cls, __VA_ARGS__)
#define M(ret, name, ...) J(ret, HX711_1##name, jlong jarg1, jobject jarg1_, ##__VA_ARGS__)
#define H ((hx711 *)jarg1)

static jlong hx_read(hx711 *h) {
  jlong v = 0;
  while (gpio_read(h->data)) ; // high until a conversion is ready
  for (int i = 0; i < 24 + h->pulses; i++) {
    gpio_write(h->clk, 1);
    gpio_write(h->clk, 0);
    if (i < 24) v = v << 1 | gpio_read(h->data);
  }
  return v ^ 0x800000; // two's complement to offset binary
}

static void set_gain(hx711 *h, int gain) {
  int pulses = gain == 128 ? 1 : gain == 64 ? 3 : gain == 32 ? 2 : 0;
  if (pulses) {
    h->pulses = pulses;
    hx_read(h); // the new gain holds from the next conversion
  }
}

static jlong average(hx711 *h, int times) {
  jlong sum = 0;
  for (int i = 0; i < times; i++) sum += hx_read(h);
  return sum / times;
}

static jdouble value(hx711 *h, int times) { return average(h, times) - h->offset; }

J(jlong, new_1HX711_1_1SWIG_10, jshort jarg1, jshort jarg2, jshort jarg3) {
  hx711 *h = calloc(1, sizeof *h);
  h->data = jarg1;
  h->clk = jarg2;
  h->scale = 1;
  gpio_open(h->data, 0);
  gpio_open(h->clk, 1);
  gpio_write(h->clk, 0);
  set_gain(h, jarg3);
  return (jlong)h;
}

J(jlong, new_1HX711_1_1SWIG_11, jshort jarg1, jshort jarg2) {
  return Java_belnonia_javaupm_1hx711JNI_new_1HX711_1_1SWIG_10(env, cls, jarg1, jarg2, 128);
}

J(void, delete_1HX711, jlong jarg1) {
  gpio_close(H->data);
  gpio_close(H->clk);
  free(H);
}

M(jlong, read) { return hx_read(H); }
M(void, setGain_1_1SWIG_10, jshort jarg2) { set_gain(H, jarg2); }
M(void, setGain_1_1SWIG_11) { set_gain(H, 128); }
M(jlong, readAverage_1_1SWIG_10, jshort jarg2) { return average(H, jarg2); }
M(jlong, readAverage_1_1SWIG_11) { return average(H, 10); }
M(jdouble, getValue_1_1SWIG_10, jshort jarg2) { return value(H, jarg2); }
M(jdouble, getValue_1_1SWIG_11) { return value(H, 1); }
M(jfloat, getUnits_1_1SWIG_10, jshort jarg2) { return value(H, jarg2) / H->scale; }
M(jfloat, getUnits_1_1SWIG_11) { return value(H, 1) / H->scale; }
M(void, tare_1_1SWIG_10, jshort jarg2) { H->offset = average(H, jarg2); }
M(void, tare_1_1SWIG_11) { H->offset = average(H, 10); }
M(void, setScale_1_1SWIG_10, jfloat jarg2) { H->scale = jarg2; }
M(void, setScale_1_1SWIG_11) { H->scale = 1; }
