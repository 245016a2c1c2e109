package callbacks;

/**
 * The two failures every backend call can report: no usable answer (transport failure or empty
 * body), or the backend's error message.
 */
public interface BaseCallback {
    /**
     * Also called for an empty body; onError carries the backend's message.
     */
    void onNetworkFailure();

    void onError(String message);
}
