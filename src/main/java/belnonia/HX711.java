/*
 * Wraps a native object through the raw handle in swigCPtr. Each constructor asks javaupm_hx711JNI
 * to create the native object and keeps the returned handle, and every other method passes that
 * handle plus this to the matching native call. swigCMemOwn tracks ownership, so delete, whether
 * called directly or from finalize, frees the native object at most once and then zeroes the
 * handle.
 */
package belnonia;

public class HX711 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected HX711(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HX711 obj) {
    // A null wrapper maps to handle 0, the same value delete leaves behind.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the native free means a second delete, or finalize after an
        // explicit delete, cannot free the same object again.
        swigCMemOwn = false;
        javaupm_hx711JNI.delete_HX711(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public HX711(short data_pin, short clk_pin, short gain) {
    this(javaupm_hx711JNI.new_HX711__SWIG_0(data_pin, clk_pin, gain), true);
  }

  public HX711(short data_pin, short clk_pin) {
    this(javaupm_hx711JNI.new_HX711__SWIG_1(data_pin, clk_pin), true);
  }

  public long read() {
    return javaupm_hx711JNI.HX711_read(swigCPtr, this);
  }

  public void setGain(short gain) {
    javaupm_hx711JNI.HX711_setGain__SWIG_0(swigCPtr, this, gain);
  }

  public void setGain() {
    javaupm_hx711JNI.HX711_setGain__SWIG_1(swigCPtr, this);
  }

  public long readAverage(short times) {
    return javaupm_hx711JNI.HX711_readAverage__SWIG_0(swigCPtr, this, times);
  }

  public long readAverage() {
    return javaupm_hx711JNI.HX711_readAverage__SWIG_1(swigCPtr, this);
  }

  public double getValue(short times) {
    return javaupm_hx711JNI.HX711_getValue__SWIG_0(swigCPtr, this, times);
  }

  public double getValue() {
    return javaupm_hx711JNI.HX711_getValue__SWIG_1(swigCPtr, this);
  }

  public float getUnits(short times) {
    return javaupm_hx711JNI.HX711_getUnits__SWIG_0(swigCPtr, this, times);
  }

  public float getUnits() {
    return javaupm_hx711JNI.HX711_getUnits__SWIG_1(swigCPtr, this);
  }

  public void tare(short times) {
    javaupm_hx711JNI.HX711_tare__SWIG_0(swigCPtr, this, times);
  }

  public void tare() {
    javaupm_hx711JNI.HX711_tare__SWIG_1(swigCPtr, this);
  }

  public void setScale(float scale) {
    javaupm_hx711JNI.HX711_setScale__SWIG_0(swigCPtr, this, scale);
  }

  public void setScale() {
    javaupm_hx711JNI.HX711_setScale__SWIG_1(swigCPtr, this);
  }

}
