/*
 * Replays one of five parameterless composables, chosen by kind, passing the stored flags with bit
 * 0 set through updateChangedFlags. Kinds 0 to 3 select SimpleViewHost, ComposeViewHost,
 * Panel.Content and BillingScreenKt.ActionBar, and any other kind draws TableLayoutter.Table.
 */
package app.compose.wrappers;

import app.billing.BillingScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import layout.TableLayoutter;

import panels.Panel;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import app.ui2.AppUtils;

public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    public final int index;

    /**
     * The first argument becomes index, which is the flags word, and the second becomes kind.
     */
    public ComposableDispatchLambda(int n, int n2) {
        this.kind = n2;
        this.index = n;
    }

    @Override
    public final Object invoke(Object nextEntry, Object parser) {
        int helperSelector = this.kind;
        Composer buffer = (Composer) nextEntry;
        ((Integer) parser).intValue();
        // The Int argument above is unboxed only so its cast is checked; its value plays no part
        // in the call.
        switch (helperSelector) {
            case 0:
                AppUtils.SimpleViewHost(ComposeFlags.updateChangedFlags(index | 1), buffer);
                return Unit.INSTANCE;
            case 1:
                AppUtils.ComposeViewHost(ComposeFlags.updateChangedFlags(index | 1), buffer);
                return Unit.INSTANCE;
            case 2:
                Panel.Content(ComposeFlags.updateChangedFlags(index | 1), buffer);
                return Unit.INSTANCE;
            case 3:
                BillingScreenKt.ActionBar(ComposeFlags.updateChangedFlags(index | 1), buffer);
                return Unit.INSTANCE;
            default:
                TableLayoutter.Table(ComposeFlags.updateChangedFlags(index | 1), buffer);
                return Unit.INSTANCE;
        }
    }
}
