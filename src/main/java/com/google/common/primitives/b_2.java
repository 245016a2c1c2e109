package com.google.common.primitives;

import com.google.common.base.Preconditions;

public final class b_2 {

    /**
     * Narrows a long to a char and throws if the value does not fit. The cast keeps only the low
     * 16 bits, so 65536 becomes 0.
     */
    public static char a(long value) {
        char result = (char) value;
        // The round trip only holds for 0 to 65535. Negative values fail because a char widens
        // back to a non-negative long.
        Preconditions.checkArgument(((long) result) == value, "Out of range: %s", value);
        return result;
    }

    public static boolean b(char[] array, char target) {
        for (char element : array) {
            if (element == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins two bytes into one big-endian char. For example, 0x12 and 0x34 give 0x1234.
     */
    public static char c(byte high, byte low) {
        // The mask stops a negative low byte from sign-extending. Without it, a low of -1 would
        // set every high bit and erase the high byte.
        return (char) ((high << 8) | (low & 255));
    }
}
