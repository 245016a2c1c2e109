/*
 * Dimension resource ids as public, non-final static ints. Six numbered slots get fixed values in
 * the static block, and the named fields copy constants from the generated R.dimen class during
 * class initialization. Reassigning a field changes only this class's copy, not R.
 */
package com.app.core;

public final class DimenIds {

    public static int dimenSlot01;
    public static int dimenSlot02;
    public static int dimenSlot03;
    public static int dimenSlot04;
    public static int dimenSlot05;
    public static int dimenSlot06;

    /* Named dimens that no slot holds: the generated ids. */
    public static int buttonDefaultElevation = R.dimen.buttonDefaultElevation;
    /**
     * Several names here nearly match, such as elevationDefault and defaultElevation. Each copies
     * its own R.dimen constant, and they are not aliases of one another.
     */
    public static int buttonFocusedElevation = R.dimen.buttonFocusedElevation;
    public static int defaultElevation = R.dimen.defaultElevation;
    public static int elevationDefault = R.dimen.elevationDefault;
    public static int elevationFocused = R.dimen.elevationFocused;
    public static int elevationNormal = R.dimen.elevationNormal;
    public static int focusedElevation = R.dimen.focusedElevation;
    public static int imageCornerRadius = R.dimen.imageCornerRadius;
    public static int itemImageCornerRadius = R.dimen.itemImageCornerRadius;
    public static int popupHeight = R.dimen.popupHeight;
    public static int popupWidth = R.dimen.popupWidth;
    public static int posterCornerRadius = R.dimen.posterCornerRadius;

    static {
        // Slot values rise with slot number; no assignment reads another field, so their order
        // does not matter.
        DimenIds.dimenSlot01 = 2131165921;
        DimenIds.dimenSlot02 = 2131165924;
        DimenIds.dimenSlot03 = 2131165939;
        DimenIds.dimenSlot04 = 2131165949;
        DimenIds.dimenSlot05 = 2131165986;
        DimenIds.dimenSlot06 = 2131166001;
    }
}
