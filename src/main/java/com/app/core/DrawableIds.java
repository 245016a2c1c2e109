/*
 * Drawable resource ids as public static ints in three groups: twenty-six numbered slots, eight
 * lettered fields, and named fields copied from the generated R.drawable class. The numbered and
 * lettered fields get fixed values in the static block, and the named ones are copied during the
 * same class initialization. Nothing is final, so any code may reassign a field, and every reader
 * after that sees the new id. Callers read the fields directly; the class has no methods.
 */
package com.app.core;

public final class DrawableIds {

    /**
     * drawableSlot26 is declared first but assigned last. Declaration order has no effect, because
     * the static block finishes before any other class can read these fields.
     */
    public static int drawableSlot26;
    public static int drawableSlot01;
    public static int drawableSlot02;
    public static int drawableSlot03;
    public static int drawableSlot04;
    public static int drawableSlot05;
    public static int drawableSlot06;
    public static int drawableSlot07;
    public static int drawableSlot08;
    public static int drawableSlot09;
    public static int drawableSlot10;
    public static int drawableSlot11;
    public static int drawableSlot12;
    public static int drawableSlot13;
    public static int drawableSlot14;
    public static int drawableSlot15;
    public static int drawableSlot16;
    public static int drawableSlot17;
    public static int drawableSlot18;
    public static int drawableSlot19;
    public static int drawableSlot20;
    public static int drawableSlot21;
    public static int drawableSlot22;
    public static int drawableSlot23;
    public static int drawableSlot24;
    public static int drawableSlot25;
    /**
     * The lettered fields are separate fields, not aliases, and share no value with any numbered
     * slot.
     */
    public static int drawableUpperA;
    public static int drawableUpperB;
    public static int drawableUpperC;
    public static int drawableUpperD;
    public static int drawableUpperE;
    public static int drawableUpperF;
    public static int drawableUpperG;
    public static int drawableUpperH;

    /* Named drawables that no slot holds: the generated ids. */
    public static int bannerImage = R.drawable.bannerImage;
    /**
     * Each named field copies its R.drawable constant at class initialization, so reassigning one
     * here leaves R.drawable unchanged.
     */
    public static int buttonDefaultBackground = R.drawable.buttonDefaultBackground;
    public static int buttonDefault = R.drawable.buttonDefault;
    public static int buttonFocusedBackground = R.drawable.buttonFocusedBackground;
    public static int buttonFocused = R.drawable.buttonFocused;
    public static int buttonNormal = R.drawable.buttonNormal;
    public static int cardAmericanExpress = R.drawable.cardAmericanExpress;
    public static int cardDefault = R.drawable.cardDefault;
    public static int cardDiscover = R.drawable.cardDiscover;
    public static int cardFocused = R.drawable.cardFocused;
    public static int cardMasterCard = R.drawable.cardMasterCard;
    public static int cardVisa = R.drawable.cardVisa;
    public static int defaultBackground = R.drawable.defaultBackground;
    public static int defaultImage = R.drawable.defaultImage;
    public static int focusedBackground = R.drawable.focusedBackground;
    public static int imagePlaceholder = R.drawable.imagePlaceholder;
    public static int listDivider = R.drawable.listDivider;
    public static int nextBigIcon = R.drawable.nextBigIcon;
    public static int nextDefault = R.drawable.nextDefault;
    public static int nextFocused = R.drawable.nextFocused;
    public static int nextSmallIcon = R.drawable.nextSmallIcon;
    public static int placeholderImage = R.drawable.placeholderImage;
    public static int placeholder = R.drawable.placeholder;
    public static int prevBigIcon = R.drawable.prevBigIcon;
    public static int prevSmallIcon = R.drawable.prevSmallIcon;
    public static int productPlaceholder = R.drawable.productPlaceholder;
    public static int reviewItemFocused = R.drawable.reviewItemFocused;
    public static int reviewItemNormal = R.drawable.reviewItemNormal;
    public static int spinnerDefault = R.drawable.spinnerDefault;
    public static int spinnerFocused = R.drawable.spinnerFocused;

    static {
        // The lettered fields are assigned before the numbered ones. The order in this block does
        // not matter, because no assignment reads another field.
        DrawableIds.drawableUpperA = 2131231093;
        DrawableIds.drawableUpperB = 2131231113;
        DrawableIds.drawableUpperC = 2131231114;
        DrawableIds.drawableUpperD = 2131231115;
        DrawableIds.drawableUpperE = 2131231120;
        DrawableIds.drawableUpperF = 2131231121;
        DrawableIds.drawableUpperG = 2131231133;
        DrawableIds.drawableUpperH = 2131231134;
        // Slots 01 to 26 get ids that rise with their numbers; for example, drawableSlot01 is
        // below drawableSlot02, and drawableSlot26 is the highest.
        DrawableIds.drawableSlot01 = 2131230807;
        DrawableIds.drawableSlot02 = 2131230842;
        DrawableIds.drawableSlot03 = 2131230843;
        DrawableIds.drawableSlot04 = 2131230845;
        DrawableIds.drawableSlot05 = 2131230846;
        DrawableIds.drawableSlot06 = 2131230847;
        DrawableIds.drawableSlot07 = 2131230849;
        DrawableIds.drawableSlot08 = 2131230863;
        DrawableIds.drawableSlot09 = 2131230864;
        DrawableIds.drawableSlot10 = 2131230954;
        DrawableIds.drawableSlot11 = 2131230956;
        DrawableIds.drawableSlot12 = 2131230970;
        DrawableIds.drawableSlot13 = 2131231029;
        DrawableIds.drawableSlot14 = 2131231030;
        DrawableIds.drawableSlot15 = 2131231072;
        DrawableIds.drawableSlot16 = 2131231075;
        DrawableIds.drawableSlot17 = 2131231077;
        DrawableIds.drawableSlot18 = 2131231078;
        DrawableIds.drawableSlot19 = 2131231079;
        DrawableIds.drawableSlot20 = 2131231080;
        DrawableIds.drawableSlot21 = 2131231081;
        DrawableIds.drawableSlot22 = 2131231082;
        DrawableIds.drawableSlot23 = 2131231083;
        DrawableIds.drawableSlot24 = 2131231085;
        DrawableIds.drawableSlot25 = 2131231089;
        DrawableIds.drawableSlot26 = 2131231090;
    }
}
