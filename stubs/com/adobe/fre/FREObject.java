// Stand-in for the AIR runtime's Java API.
package com.adobe.fre;

public class FREObject {
  private final Object value;

  private FREObject(Object value) {
    this.value = value;
  }

  public static FREObject newObject(String value) {
    return new FREObject(value);
  }

  /**
   * Having no int overload, unlike AIR's FREObject, newObject(6) becomes a Double here.
   */
  public static FREObject newObject(double value) {
    return new FREObject(value);
  }

  public String getAsString()
      throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
    if (!(value instanceof String)) throw new FRETypeMismatchException();
    return (String) value;
  }

  public double getAsDouble()
      throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
    if (!(value instanceof Double)) throw new FRETypeMismatchException();
    return (Double) value;
  }
}
