/*
 * A Retrofit call-adapter factory with two modes, chosen by kind. Kind 0 handles return types that
 * Y_2.h maps to Flow. Any other kind handles CompletableFuture. In both modes the first type
 * argument becomes the body type given to DeserializerType. The one exception is CompletableFuture
 * of Response<Foo>, which is passed on to the next adapter in Retrofit's list. Returning null
 * means this factory declines, and Retrofit then asks the next registered factory.
 */
package app.convert;

import retrofit2.Response;
import retrofit2.Retrofit;
import fc.Y_2;


import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CallAdapterFactory extends retrofit2.CallAdapter.Factory {
    public final int kind;

    public CallAdapterFactory(int i) {
        this.kind = i;
    }

    @Override
    public final retrofit2.CallAdapter get(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        switch (kind) {
            case 0 -> {
                Oa.i_2.e(type, "returnType");
                Oa.i_2.e(annotationArr, "annotations");
                Oa.i_2.e(retrofit, "retrofit");
                if (!Oa.i_2.a(Y_2.h(type), kotlinx.coroutines.flow.Flow.class)) {
                    return null;
                }
                ParameterizedType parameterizedType = null;
                if (type instanceof ParameterizedType) {
                    parameterizedType = (ParameterizedType) type;
                }
                // A Flow without a type argument is declined quietly with null, whereas the
                // CompletableFuture branch throws in the same situation.
                if (parameterizedType == null) {
                    return null;
                }
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                if (actualTypeArguments == null) {
                    return null;
                }
                Type type2;
                // An empty argument array leaves type2 null, so the method also returns null here.
                if (actualTypeArguments.length == 0) {
                    type2 = null;
                } else {
                    type2 = actualTypeArguments[0];
                }
                // For example, Flow<ResponseBody> yields DeserializerType(0, ResponseBody), and
                // its responseType tells Retrofit which body type to convert.
                return type2 != null ? new DeserializerType(0, type2) : null;
            }
            default -> {
                retrofit2.CallAdapter deserializerType;
                if (Y_2.h(type) != CompletableFuture.class) {
                    return null;
                }
                if (type instanceof ParameterizedType) {
                    Type g = Y_2.g(0, (ParameterizedType) type);
                    // For P_2<Foo>, Retrofit's own CompletableFuture adapter (the next factory)
                    // takes it. Any other argument goes to DeserializerType kind 1.
                    if (Y_2.h(g) != Response.class) {
                        deserializerType = new DeserializerType(1, g);
                    } else if (g instanceof ParameterizedType) {
                        // nextCallAdapter skips this factory and searches the ones registered
                        // after it.
                        deserializerType = retrofit.nextCallAdapter(this, type, annotationArr);
                    } else {
                        // A raw Response has no body type to read, so it is rejected when Retrofit
                        // looks up the adapter.
                        throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                    }
                    return deserializerType;
                }
                // A raw CompletableFuture is rejected the same way, with an exception instead of
                // null.
                throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            }
        }
    }
}
