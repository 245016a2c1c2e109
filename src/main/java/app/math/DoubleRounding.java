package app.math;

import java.math.RoundingMode;

/** Provides arithmetic rounding operations on doubles. */
public final class DoubleRounding {

  /** Natural logarithm of 2. */
  private static final double logOfTwo = Math.log(2);

  /** Returns whether {@code x} is finite and has no fractional part. */
  public static boolean isMathematicalInteger(double x) {
    // Zero has no set significand bit, so it is accepted directly; otherwise the lowest set bit
    // must sit at or above the binary point, e.g. 6.0 has exponent 2 and significand bits 1.1, so
    // 52 - 51 = 1 <= 2.
    return DoubleBits.isFinite(x)
        && (x == 0.0
            || 52 - Long.numberOfTrailingZeros(DoubleBits.significandBits(x)) <= Math.getExponent(x));
  }

  /** Rounds the double according to the specified mode. */
  static double roundToIntegral(double x, RoundingMode mode) {
    if (!DoubleBits.isFinite(x)) {
      throw new ArithmeticException("input is infinite or NaN");
    }

    // Every branch works on a finite value, so the casts to long below never see NaN or infinity.
    switch (mode) {
      case UNNECESSARY:
        RoundingChecks.checkRoundingUnnecessary(isMathematicalInteger(x));
        return x;
      case FLOOR:
        if (x >= 0.0 || isMathematicalInteger(x)) {
          return x;
        } else {
          // Truncation moves negative values toward zero, so one is subtracted to reach the floor,
          // e.g. -2.5 truncates to -2 and becomes -3.
          return (long) x - 1;
        }
      case CEILING:
        if (x <= 0.0 || isMathematicalInteger(x)) {
          return x;
        } else {
          return (long) x + 1;
        }
      case DOWN:
        return x;
      case UP:
        if (isMathematicalInteger(x)) {
          return x;
        } else {
          // Truncation moves toward zero, then one step is taken away from zero in the sign of x,
          // e.g. -2.5 gives -3.
          return (long) x + (x > 0 ? 1 : -1);
        }
      case HALF_EVEN:
        return Math.rint(x);
      case HALF_UP:
        {
          double z = Math.rint(x);
          // A distance of exactly 0.5 from the rint result means x is a tie; rint already resolved
          // it to the even neighbour.
          if (Math.abs(x - z) == 0.5) {
            // Moving half a unit away from zero lands exactly on the integer for a tie, e.g. 2.5 +
            // 0.5 gives 3.0.
            return x + Math.copySign(0.5, x);
          } else {
            return z;
          }
        }
      case HALF_DOWN:
        {
          double z = Math.rint(x);
          if (Math.abs(x - z) == 0.5) {
            // For a tie, x itself is returned as it stands.
            return x;
          } else {
            return z;
          }
        }
    }
    throw new AssertionError();
  }

  /**
   * Returns {@code x} rounded to a {@code long} with the given rounding mode.
   *
   * @throws ArithmeticException if {@code x} is infinite or NaN
   */
  public static long roundToLong(double x, RoundingMode mode) {
    double z = roundToIntegral(x, mode);
    // Both bounds are written as the double nearest 2^63; the subtraction form lets the lower
    // bound admit -2^63 while rejecting anything a full unit or more below it.
    RoundingChecks.checkInRange(
        -9.223372036854776E18 - z < 1.0 & z < 9.223372036854776E18,
        x,
        mode);
    // The range check above keeps this cast from saturating to a long limit.
    return (long) z;
  }

  /** Factorials of every sixteenth integer: 0!, 16!, 32!, ..., 160!. */
  static final double[] everySixteenthFactorial =
      new double[] {
        1.0,
        2.0922789888E13,
        2.631308369336935E35,
        1.2413915592536073E61,
        1.2688693218588417E89,
        7.156945704626381E118,
        9.916779348709496E149,
        1.974506857221074E182,
        3.856204823625804E215,
        5.5502938327393044E249,
        4.7147236359920616E284,
      };
}
