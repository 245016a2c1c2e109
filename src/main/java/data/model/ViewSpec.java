/*
 * Read access to a view's Size and BoolSetting flag.
 */
package data.model;

public interface ViewSpec {

    Size getSize();

    BoolSetting getFlag();
}
