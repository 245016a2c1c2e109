package app.provider;

import app.async.ResultFuture;

/**
 * Supplies a string result as a ResultFuture.
 */
public interface StringFutureProvider {
    ResultFuture<String> getStringFuture();
}
