/*
 * Contract for a request with a start, pause and clear lifecycle and status queries.
 */
package app.request;

public interface Request {
    void begin();

    void clear();

    boolean isEquivalentTo(Request other);

    boolean isComplete();

    boolean isRunning();

    boolean isCancelled();

    boolean isResourceSet();

    void pause();
}
