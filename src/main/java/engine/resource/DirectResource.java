/*
 * Glide Resource that hands back one held value as is: its size is always 1, recycle does nothing,
 * and the reported class is the value's runtime class.
 */
package engine.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class DirectResource<T> implements Resource<T> {

    protected final T value;

    /**
     * Glide's checkNotNull throws on a null argument, so a value is always present.
     */
    public DirectResource(T data) {
        value = Preconditions.checkNotNull(data);
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }

    @Override
    public void recycle() {
        // No-op
    }

    @Override
    public final T get() {
        return value;
    }
}
