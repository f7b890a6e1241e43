/*
 * Replays AppUtils.SortOption with a stored code, state flow and Compose state, forwarding the
 * stored flags with bit 0 set.
 */
package app.compose.wrappers;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui2.AppUtils;

public final class StatefulComposableLambda implements Function2 {
    public final int index;
    public final int code;
    public final MutableStateFlow item;
    public final MutableState state;
    public final int mode;

    /**
     * Each argument is stored under its own name, and index becomes the flags word passed to
     * SortOption.
     */
    public StatefulComposableLambda(int code, MutableStateFlow item,
                                    MutableState state, int index, int mode) {
        this.mode = mode;
        this.code = code;
        this.item = item;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object nextEntry, Object parser) {
        Composer buffer = (Composer) nextEntry;
        ((Integer) parser).intValue();
        int rowIndex = ComposeFlags.updateChangedFlags(index | 1);
        AppUtils.SortOption(code, item, state, buffer, rowIndex);
        return Unit.INSTANCE;
    }
}
