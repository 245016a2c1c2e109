/*
 * Glide Transformation that leaves resources unchanged: transform returns the same Resource, and
 * updateDiskCacheKey writes nothing into the digest, so cache keys are unaffected.
 */
package engine.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class NoTransformation<T> implements Transformation<T> {

    private static final Transformation<?> INSTANCE = new NoTransformation<>();

    private NoTransformation() { }

    /**
     * One shared instance serves every type parameter through an unchecked cast, which works
     * because the class holds no state.
     */
    public static <T> NoTransformation<T> getInstance() {
        return (NoTransformation<T>) INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // No-op
    }

    @Override
    public Resource<T> transform(@NonNull Context context,
                                 @NonNull Resource<T> resource,
                                 int outputWidth,
                                 int outputHeight) {
        return resource;
    }
}
