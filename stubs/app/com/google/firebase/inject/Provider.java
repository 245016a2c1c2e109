// STAND-IN (stubs/app): a small replacement for a library that no run here may use; the class comment says what it does.
package com.google.firebase.inject;

/**
 * Stand-in for Firebase's Provider interface (firebase-components, not used here): supplies an
 * instance on demand, or null while there is none.
 */
public interface Provider<T> {
    T get();
}
