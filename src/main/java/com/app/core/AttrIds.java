/*
 * Two int ids, given fixed values in a static block at class load.
 */
package com.app.core;

public final class AttrIds {

    public static int attrPrimary;
    public static int attrSecondary;

    static {
        AttrIds.attrPrimary = 2130969506;
        AttrIds.attrSecondary = 2130969526;
    }
}
