package app.math;

import java.math.RoundingMode;

/** Checks that DoubleRounding makes on a rounding; each failure is an ArithmeticException. */
final class RoundingChecks {

  /**
   * True means the result was exact. False throws.
   */
  static void checkRoundingUnnecessary(boolean condition) {
    if (!condition) {
      throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }
  }

  /**
   * The message carries the input and the mode so the failing call can be identified.
   */
  static void checkInRange(boolean condition, double input, RoundingMode mode) {
    if (!condition) {
      throw new ArithmeticException(
          "rounded value is out of range for input " + input + " and rounding mode " + mode);
    }
  }

  /**
   * Only the static methods are used, so this class is never instantiated.
   */
  private RoundingChecks() {}
}
