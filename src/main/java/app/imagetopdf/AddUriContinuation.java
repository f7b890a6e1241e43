/*
 * Coroutine body that adds one picked Uri to the picker's shared lists and then refreshes the
 * screen. It puts the entry first in BaseImageActivity.cachedValue and last in the selection held
 * in sortedValue. It then announces the new row to the adapter and resets the scan button's label
 * and enabled state.
 */
package app.imagetopdf;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.helpers.BaseActivity;
import kotlin.Pair;
import kotlin.Unit;
import app.lists.CollectionsKt;
import app.model.ImageItem;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AddUriContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ITPSelectActivity $this_with;
    public final Uri $uri;

    public AddUriContinuation(ITPSelectActivity activity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$this_with = activity;
        this.$uri = uri;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before either shared list is touched.
        ResultKt.throwOnFailure(result);
        ITPSelectActivity activity = this.$this_with;
        BaseActivity.scheduleResumeAction(activity);
        // The pair holds no path, only the Uri; ImageAdapter loads the second element when the
        // first is null.
        Pair entry = new Pair(null, this.$uri);
        // A new list is built with the entry at index 0 and swapped into cachedValue, so adapter
        // row 1, just after the header, is the new image, which is what notifyItemInserted(1)
        // reports.
        ArrayList cached = CollectionsKt.toMutableList((Collection) BaseImageActivity.cachedValue);
        cached.add(0, entry);
        BaseImageActivity.cachedValue = cached;
        List<ImageItem> selected = BaseImageActivity.sortedValue;
        // Appended last, so the new image gets the highest selection number.
        selected.add(new ImageItem(entry));
        ImageAdapter adapter = activity.imageAdapter;
        adapter.notifyItemInserted(1);
        activity.getScanButton().setText(selected.isEmpty() ? activity.getString(2131951621) : activity.getString(2131951817, selected.size()));
        activity.getScanButton().setEnabled(!adapter.selectedItems.isEmpty());
        BaseActivity.dismissSplash(activity);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddUriContinuation(this.$this_with, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body at once on a fresh instance and returns Unit whatever the body produced.
        AddUriContinuation created = (AddUriContinuation) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }
}
