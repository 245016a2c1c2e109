/*
 * Declares a final class with no fields or methods, holding nothing.
 */
package com.app.core;

public final class EmptyHolderB {
}
