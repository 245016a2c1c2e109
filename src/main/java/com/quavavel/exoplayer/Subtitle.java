/*
 * Caption languages selectSubtitle accepts; each constant's name becomes the preferred text
 * language.
 */
package com.quavavel.exoplayer;

public enum Subtitle {
    es,
    en

}
