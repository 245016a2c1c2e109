/*
 * Color resource ids as public, non-final static ints. Ten numbered slots get fixed values in the
 * static block, and the named fields copy constants from the generated R.color class during the
 * same class initialization. Any code may reassign a field, and every later reader sees the
 * change.
 */
package com.app.core;

public final class ColorIds {

    /**
     * Slot values rise with slot number. colorSlot07 is the window background that PromoCodeDialog
     * sets.
     */
    public static int colorSlot01;
    public static int colorSlot02;
    public static int colorSlot03;
    public static int colorSlot04;
    public static int colorSlot05;
    public static int colorSlot06;
    public static int colorSlot07;
    public static int colorSlot08;
    public static int colorSlot09;
    public static int colorSlot10;

    /* Named colors that no slot holds: the generated ids. */
    public static int dialogBackground = R.color.dialogBackground;
    public static int errorText = R.color.errorText;
    public static int focusAccent = R.color.focusAccent;
    public static int panelBackground = R.color.panelBackground;
    public static int panelText = R.color.panelText;
    public static int scrollThumbIdle = R.color.scrollThumbIdle;
    public static int successText = R.color.successText;

    static {
        ColorIds.colorSlot01 = 2131099688;
        ColorIds.colorSlot02 = 2131099690;
        ColorIds.colorSlot03 = 2131099699;
        ColorIds.colorSlot04 = 2131099716;
        ColorIds.colorSlot05 = 2131099952;
        ColorIds.colorSlot06 = 2131099963;
        ColorIds.colorSlot07 = 2131099970;
        ColorIds.colorSlot08 = 2131099974;
        ColorIds.colorSlot09 = 2131099979;
        ColorIds.colorSlot10 = 2131099988;
    }
}
