package app.request;

import engine.Transformation;

import load.Option;

public class RequestBuilder extends com.bumptech.glide.request.a_2<RequestBuilder> {


    /**
     * Each factory starts from a new builder and passes its argument to one base-class method.
     */
    public static RequestBuilder fromClass(Class<?> resourceClass) {
        return new RequestBuilder().g(resourceClass);
    }

    public static RequestBuilder fromTransformation(Transformation transformation) {
        return new RequestBuilder().i(transformation);
    }

    public static RequestBuilder fromOption(Option option) {
        return new RequestBuilder().i0(option);
    }


}
