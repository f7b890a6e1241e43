package app.split;

import android.view.View;

import app.collections.IntRef;
import app.coroutines.Continuation2;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.coroutines.CoroutineScope;
import app.data.Unit;
import app.pages.PageMode;
import app.pageviews.PageModeRunnable;
import app.results.ResultUtils;

/**
 * Posts a PageModeRunnable to the holder's image view. The sizes and page mode are then applied on
 * the UI thread.
 */
public final class PageSizeSetter extends SuspendLambda implements Function2 {
    public final PageModeViewHolder owner;
    public final IntRef widthHolder;
    public final IntRef heightHolder;
    public final PageMode pageMode;

    public PageSizeSetter(PageModeViewHolder owner, IntRef widthHolder, IntRef heightHolder, PageMode pageMode, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.widthHolder = widthHolder;
        this.heightHolder = heightHolder;
        this.pageMode = pageMode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        PageSizeSetter sizeSetter = (PageSizeSetter) create((Continuation2) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invoke always returns Unit, whatever the body returns.
        sizeSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        IntRef heightHolder = this.heightHolder;
        PageMode pageMode = this.pageMode;
        return new PageSizeSetter(this.owner, this.widthHolder, heightHolder, pageMode, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PageModeViewHolder owner = this.owner;
        View view = owner.getImageView();
        IntRef heightHolder = this.heightHolder;
        PageMode pageMode = this.pageMode;
        IntRef widthHolder = this.widthHolder;
        // The holders are passed by reference. Values written into them before the runnable
        // executes are the ones it sees.
        view.post(new PageModeRunnable(owner, widthHolder, heightHolder, pageMode, 1));
        return Unit.INSTANCE;
    }
}
