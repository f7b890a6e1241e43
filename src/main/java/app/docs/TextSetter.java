package app.docs;

import android.widget.TextView;

import core.Unit;

import continuation.Continuation2;

import coroutines.SuspendLambda;

import functions.Function2;

import scope.CoroutineScope;

import results.ResultKt;

/**
 * Sets a fixed string on a TextView, so it has to run on the main thread.
 */
public final class TextSetter extends SuspendLambda implements Function2 {

    public final TextView view;
    public final String str;

    public TextSetter(TextView view, String str, Continuation2 c) {
        super(2, c);
        this.view = view;
        this.str = str;
    }

    @Override
    public final Object invoke(Object c, Object obj) {
        // Returns Unit whatever invokeSuspend produces.
        TextSetter setter = (TextSetter) create((Continuation2) obj, (CoroutineScope) c);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return (new TextSetter(this.view, this.str,
                completion));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        view.setText(this.str);
        return Unit.INSTANCE;
    }
}
