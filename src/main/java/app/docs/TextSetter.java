/*
 * Writes a fixed string into a TextView from a coroutine. invoke runs the body at once through a
 * fresh instance and returns Unit. Because it touches a view, it has to be launched on the main
 * thread.
 */
package app.docs;

import android.widget.TextView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class TextSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextView view;
    public final String str;

    public TextSetter(TextView view, String str, Continuation c) {
        super(2, c);
        this.view = view;
        this.str = str;
    }

    @Override
    public final Object invoke(Object c, Object obj) {
        TextSetter setter = (TextSetter) create((CoroutineScope) c, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new TextSetter(this.view, this.str,
                completion));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Replaces the previous text outright; a null str leaves the view empty.
        view.setText(this.str);
        return Unit.INSTANCE;
    }
}
