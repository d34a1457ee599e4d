/*
 * Checks the HX711 wrapper against load-cell counts written, as at gain 128, to the file named by
 * HX711_LOAD before each read. Tests cover raw offset-binary readings, gain scaling, averaging,
 * tare and scale arithmetic, and repeated delete.
 */
package belnonia;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class HX711Test {
  // Feeds the stand-in board's load cell, in counts at gain 128.
  static void load(String counts) throws Exception {
    Files.writeString(Path.of(System.getenv("HX711_LOAD")), counts);
  }

  @Test
  public void readGivesOffsetBinary() throws Exception {
    HX711 hx = new HX711((short) 3, (short) 2);
    load("0");
    // Raw values add 2^23: a count of 0 reads 8388608 and -1 reads 8388607.
    assertEquals(8388608, hx.read());
    load("-1");
    assertEquals(8388607, hx.read());
    hx.delete();
  }

  @Test
  public void setGainHoldsFromTheNextConversion() throws Exception {
    load("1000");
    HX711 hx = new HX711((short) 3, (short) 2, (short) 64);
    // Gain 64 halves the 1000 counts to 500; gain 32 quarters them to 250.
    assertEquals(8388608 + 500, hx.read());
    hx.setGain((short) 32);
    assertEquals(8388608 + 250, hx.read());
    hx.setGain((short) 100);
    // Gain 100 leaves the gain-32 reading of 250 in place.
    assertEquals(8388608 + 250, hx.read());
    hx.setGain();
    assertEquals(8388608 + 1000, hx.read());
    hx.delete();
  }

  @Test
  public void readAverageIsTheIntegerMean() throws Exception {
    HX711 hx = new HX711((short) 3, (short) 2);
    load("100 200 300 400 1001");
    // The five counts sum to 2001, and 2001 / 5 truncates to 400.
    assertEquals(8388608 + 400, hx.readAverage((short) 5));
    assertEquals(8388608 + 400, hx.readAverage());
    hx.delete();
  }

  @Test
  public void unitsAreValueLessTareOverScale() throws Exception {
    HX711 hx = new HX711((short) 3, (short) 2);
    load("500");
    hx.tare();
    load("700");
    // 700 less the 500 tare is 200; scale 4 then makes 50 units.
    assertEquals(200.0, hx.getValue(), 0);
    hx.setScale(4);
    assertEquals(50.0f, hx.getUnits(), 0);
    load("900");
    hx.tare((short) 2);
    load("1300");
    assertEquals(400.0, hx.getValue((short) 3), 0);
    assertEquals(100.0f, hx.getUnits((short) 3), 0);
    // With no argument the scale reverts to 1, so units equal the value of 400.
    hx.setScale();
    assertEquals(400.0f, hx.getUnits(), 0);
    hx.delete();
  }

  @Test
  public void deleteTwiceIsHarmless() {
    HX711 hx = new HX711((short) 3, (short) 2);
    hx.delete();
    hx.delete();
  }
}
