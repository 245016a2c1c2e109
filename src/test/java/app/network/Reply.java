package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;

/**
 * A callback as the presenters pass one to a manager: it records the one method the manager calls
 * back (on the main looper) and its argument.
 */
final class Reply<T> {
    final T callback;
    /**
     * Both fields are volatile because the proxy can be called on a thread other than the one
     * running await.
     */
    private volatile String method;
    private volatile Object value;

    private Reply(Class<T> type) {
        callback = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                // Calls to Object's methods are answered here, so equals, hashCode and toString
                // never count as the callback.
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : "Reply";
            }
            // Only the first argument is kept, and a method with no arguments records null.
            value = args == null ? null : args[0];
            // This is written after value, so once await sees a method name, the value is visible
            // too.
            method = m.getName();
            return null;
        }));
    }

    static <T> Reply<T> of(Class<T> type) {
        return new Reply<>(type);
    }

    /** Runs the main looper until the manager calls back, checks which method, returns its argument. */
    @SuppressWarnings("unchecked")
    <R> R await(String expectedMethod) throws InterruptedException {
        // After ten seconds the assertNotNull fails instead of the test hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (method == null && System.currentTimeMillis() < deadline) {
            // Callbacks posted to the main looper only run while the test drives it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull("no callback from the manager", method);
        // Only the latest call is kept; a second callback overwrites the first.
        assertEquals(expectedMethod, method);
        return (R) value;
    }
}
