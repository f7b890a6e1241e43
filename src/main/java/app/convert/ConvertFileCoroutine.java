/*
 * A two-argument coroutine body that turns the held File into a multipart form part named "files",
 * ready for ConvertApi.convertMultipart. i creates a fresh instance through j and then calls l on
 * it directly. As a result the part is built within that call, without any switch of dispatcher.
 */
package app.convert;


import java.io.File;

public final class ConvertFileCoroutine extends Ha.j implements Na.e_2 {
    public final File $file;

    public ConvertFileCoroutine(File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ConvertFileCoroutine(this.$file, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ConvertFileCoroutine) j((kotlin.coroutines.Continuation) continuation, coroutineScope)).l(Ba.o_2.a);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        File file = this.$file;
        // The upload filename is "convert." followed by La.a_2.B(file), and the part body is
        // created with a null media type.
        return okhttp3.MultipartBody.Part.createFormData("files", "convert.".concat(La.a_2.B(file)), okhttp3.RequestBody.create(file, null));
    }
}
