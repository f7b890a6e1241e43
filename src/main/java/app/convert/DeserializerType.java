/*
 * Has two roles. As a Retrofit CallAdapter it reports the stored type as the response type. It
 * then adapts a Call into either a bb.k_2 over an ApiCallEmitter (kind 0, used for Flow returns)
 * or an fc.i_2 future (other kinds). As a Gson ObjectConstructor it builds an empty EnumSet whose
 * element class is the stored type's first argument.
 */
package app.convert;

import com.google.gson.JsonIOException;

import R8.MultiTypeHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class DeserializerType implements retrofit2.CallAdapter, com.google.gson.internal.ObjectConstructor {
    public final int kind;
    public final Type type;

    public DeserializerType(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public Type responseType() {
        // Both branches return the same field, so kind has no effect on the response type.
        switch (kind) {
            case 0 -> {
                return this.type;
            }
            default -> {
                return this.type;
            }
        }
    }

    @Override
    public Object construct() {
        Type type = this.type;
        if (type instanceof ParameterizedType) {
            Class cls;
            // For example, EnumSet<Color> gives Color.class and an empty EnumSet. A wildcard or
            // type-variable argument is not a Class and ends in the exception below.
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                cls = (Class) type2;
            } else {
                cls = null;
            }
            if (cls != null) {
                return EnumSet.noneOf(cls);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        // A raw EnumSet, which is not a ParameterizedType, fails with the same message.
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public Object adapt(retrofit2.Call call) {
        switch (kind) {
            case 0 -> {
                return new bb.k_2(new ApiCallEmitter(call, null));
            }
            default -> {
                fc.i_2 future = new fc.i_2(call);
                // Call.enqueue sends the request asynchronously, so the future is returned before
                // any response arrives.
                call.enqueue(new MultiTypeHolder(future, 14));
                return future;
            }
        }
    }
}
