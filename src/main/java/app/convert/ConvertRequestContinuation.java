/*
 * A four-argument coroutine lambda that pairs a String with the first int and returns them as a
 * kotlin.Pair. The second int is ignored.
 */
package app.convert;

public final class ConvertRequestContinuation extends Ha.j implements Na.g_2 {
    public String path;
    public int count;

    public ConvertRequestContinuation(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        int value = ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        // Each invocation gets a fresh instance, so path and count never leak between calls.
        ConvertRequestContinuation request = new ConvertRequestContinuation(4, continuation);
        request.path = str;
        request.count = value;
        return request.l(Ba.o_2.a);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        String str = this.path;
        int i = this.count;
        // For example, ("a.docx", 3, 7) returns Pair("a.docx", 3).
        return new kotlin.Pair(str, new Integer(i));
    }
}
