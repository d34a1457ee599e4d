/*
 * Holds the native entry points that HX711 forwards to. Loading the javaupm_hx711 library in the
 * static initializer binds them before any of them can run.
 */
package belnonia;

public class javaupm_hx711JNI {

  static {
    try {
      System.loadLibrary("javaupm_hx711");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // A failed load ends the whole process with status 1 rather than throwing an error to the
      // caller.
      System.exit(1);
    }
  }

  public final static native long new_HX711__SWIG_0(short jarg1, short jarg2, short jarg3);
  public final static native long new_HX711__SWIG_1(short jarg1, short jarg2);
  public final static native void delete_HX711(long jarg1);
  /**
   * Methods taking a long and an HX711 receive the handle together with its wrapper. The creation
   * methods return a new handle, and delete_HX711 takes only the handle.
   */
  public final static native long HX711_read(long jarg1, HX711 jarg1_);
  public final static native void HX711_setGain__SWIG_0(long jarg1, HX711 jarg1_, short jarg2);
  public final static native void HX711_setGain__SWIG_1(long jarg1, HX711 jarg1_);
  public final static native long HX711_readAverage__SWIG_0(long jarg1, HX711 jarg1_, short jarg2);
  public final static native long HX711_readAverage__SWIG_1(long jarg1, HX711 jarg1_);
  public final static native double HX711_getValue__SWIG_0(long jarg1, HX711 jarg1_, short jarg2);
  public final static native double HX711_getValue__SWIG_1(long jarg1, HX711 jarg1_);
  public final static native float HX711_getUnits__SWIG_0(long jarg1, HX711 jarg1_, short jarg2);
  public final static native float HX711_getUnits__SWIG_1(long jarg1, HX711 jarg1_);
  public final static native void HX711_tare__SWIG_0(long jarg1, HX711 jarg1_, short jarg2);
  public final static native void HX711_tare__SWIG_1(long jarg1, HX711 jarg1_);
  public final static native void HX711_setScale__SWIG_0(long jarg1, HX711 jarg1_, float jarg2);
  public final static native void HX711_setScale__SWIG_1(long jarg1, HX711 jarg1_);
}
