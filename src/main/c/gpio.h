// What the driver needs of the board: GPIO pins to open, read, write and close.
void gpio_open(int pin, int output);
int gpio_read(int pin);
void gpio_write(int pin, int level);
void gpio_close(int pin);
