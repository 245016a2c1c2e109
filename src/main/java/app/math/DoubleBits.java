package app.math;

import com.google.common.base.Preconditions;

/** Bit-level helpers for {@code double} values. */
final class DoubleBits {

  /** Returns the significand for the {@code double} value. */
  static long significandBits(double x) {
    // Infinite and NaN inputs are rejected before the bit fields are read.
    Preconditions.checkArgument(isFinite(x), "not a normal value");
    int exponent = Math.getExponent(x);
    long bits = Double.doubleToRawLongBits(x);
    bits &= 0xfffffffffffffL;
    // Subnormal values are shifted left; normal values get the implicit leading bit.
    return (exponent == -1023)
        ? bits << 1
        : bits | 0x10000000000000L;
  }

  static boolean isFinite(double x) {
    // Infinity and NaN report exponent 1024, so any smaller exponent means the value is finite.
    return Math.getExponent(x) <= 1023;
  }
}
