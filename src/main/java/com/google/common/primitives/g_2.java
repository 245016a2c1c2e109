package com.google.common.primitives;

import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class g_2 {

    @CanIgnoreReturnValue
    public static byte a(long value) {
        // An arithmetic shift leaves -1 for negative inputs, so they fail this test along with
        // anything above 255.
        Preconditions.checkArgument(value >> 8 == 0, "out of range: %s", value);
        return (byte) value;
    }

    public static int b(byte value) {
        // Reads the byte as unsigned, so -1 becomes 255.
        return value & 255;
    }
}
