/*
 * Replays AppUtils.ColorViewHost with a stored id, action callback and count. It passes the stored
 * flags with bit 0 set through updateChangedFlags.
 */
package app.compose.wrappers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import app.ui2.AppUtils;

public final class GroupLambda implements Function2 {
    public final long id;
    public final Function1 action;
    public final int index;
    /**
     * Passed on unchanged as the last argument, after the flags.
     */
    public final int count;

    public GroupLambda(long id, Function1 action, int index, int count) {
        this.id = id;
        this.action = action;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object nextEntry, Object parser) {
        Composer buffer = (Composer) nextEntry;
        ((Integer) parser).intValue();
        int rowIndex = ComposeFlags.updateChangedFlags(index | 1);
        AppUtils.ColorViewHost(id, action, buffer, rowIndex, count);
        return Unit.INSTANCE;
    }
}
