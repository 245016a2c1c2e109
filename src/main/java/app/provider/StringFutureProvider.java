package app.provider;

import com.google.android.gms.tasks.Task;

/**
 * Supplies a string result as a Task.
 */
public interface StringFutureProvider {
    Task<String> getStringFuture();
}
