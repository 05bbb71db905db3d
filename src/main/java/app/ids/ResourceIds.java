/*
 * Holds three fixed integer constants, set once in a static initializer.
 */
package app.ids;

/** @noinspection all*/
public final class ResourceIds{
  public static final int firstId;
  public static final int secondId;
  public static final int thirdId;
  static {
    firstId = 2131820724;
    secondId = 2131820725;
    thirdId = 2131820726;
  }
}
