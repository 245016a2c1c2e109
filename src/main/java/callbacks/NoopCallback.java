package callbacks;

/**
 * A listener that receives nothing.
 */
public interface NoopCallback {
}
