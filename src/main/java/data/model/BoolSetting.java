/*
 * Wraps one boolean, enabled, fixed at construction.
 */
package data.model;

public class BoolSetting {

    public final boolean enabled;

    public BoolSetting(boolean enabled) {
        this.enabled = enabled;
    }
}
