/*
 * Gives one-call factories that start a fresh option set from Glide's BaseRequestOptions with one
 * setting applied.
 */
package app.request;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.Option;

public class RequestBuilder extends com.bumptech.glide.request.BaseRequestOptions<RequestBuilder> {


    public static RequestBuilder fromClass(Class<?> resourceClass) {
        // decode records the resource class the request should produce.
        return new RequestBuilder().decode(resourceClass);
    }

    public static RequestBuilder fromTransformation(Transformation transformation) {
        // transform adds the transformation to the options.
        return new RequestBuilder().transform(transformation);
    }

    public static <T> RequestBuilder fromOption(Option<T> option, T value) {
        // The generic T ties the value's type to the option's type at compile time.
        return new RequestBuilder().set(option, value);
    }


}
