package belnonia;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Usage: HX711Example SCALE. Tares an HX711 on data pin 3 and clock pin 2, then prints the load
 * in units for each line read from standard input.
 */
public class HX711Example {
  public static void main(String[] args) throws Exception {
    HX711 scale = new HX711((short) 3, (short) 2);
    scale.setScale(Float.parseFloat(args[0]));
    scale.tare();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    // Each input line, even an empty one, triggers one reading; end of input stops the loop.
    while (in.readLine() != null) {
      System.out.println(scale.getUnits());
    }
    scale.delete();
  }
}
