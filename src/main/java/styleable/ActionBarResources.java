package styleable;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class ActionBarResources {
    /**
     * Generated resource id; the value must match the packaged resources.
     */
    public static int actionBarId = 2131230804;
}
