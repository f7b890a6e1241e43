/*
 * Describes List<Signature> as a generic type at run time: raw type List, the single type argument
 * Signature, and a null owner type because List is not nested in another type.
 */
package app.signature;

import com.github.barteksc.pdfviewer.model.Signature;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class SignatureListType implements ParameterizedType {
    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return new Type[]{Signature.class};
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return null;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return List.class;
    }
}
