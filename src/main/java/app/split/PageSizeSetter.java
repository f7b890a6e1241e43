/*
 * Coroutine body that passes a page mode's size holders to the UI by posting a PageModeRunnable
 * onto the holder's image view. The runnable is built from the holder, both IntRef holders and the
 * PageMode. The IntRef objects are shared by reference, so the runnable reads the values they hold
 * when it runs, not when it is posted. invoke discards invokeSuspend's result and always returns
 * Unit.
 */
package app.split;

import android.view.View;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.pages.PageMode;
import app.pageviews.PageModeRunnable;
import kotlin.ResultKt;

public final class PageSizeSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageModeViewHolder owner;
    public final IntRef widthHolder;
    public final IntRef heightHolder;
    public final PageMode pageMode;

    /**
     * Arity 2 is for the (scope, continuation) call; create copies the four values into each fresh
     * instance.
     */
    public PageSizeSetter(PageModeViewHolder owner, IntRef widthHolder, IntRef heightHolder, PageMode pageMode, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.widthHolder = widthHolder;
        this.heightHolder = heightHolder;
        this.pageMode = pageMode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        PageSizeSetter sizeSetter = (PageSizeSetter) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sizeSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IntRef heightHolder = this.heightHolder;
        PageMode pageMode = this.pageMode;
        return new PageSizeSetter(this.owner, this.widthHolder, heightHolder, pageMode, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PageModeViewHolder owner = this.owner;
        View view = owner.getImageView();
        IntRef heightHolder = this.heightHolder;
        PageMode pageMode = this.pageMode;
        IntRef widthHolder = this.widthHolder;
        // View.post queues the runnable on the UI thread, so this body can run on any dispatcher
        // while the view work still happens on the main thread.
        view.post(new PageModeRunnable(owner, widthHolder, heightHolder, pageMode, 1));
        return Unit.INSTANCE;
    }
}
