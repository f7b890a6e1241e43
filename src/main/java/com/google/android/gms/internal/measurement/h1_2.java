// Bridge: h1_2 is an R8-merged holder of Kotlin, coroutine and lifecycle statics (Continuation.resume,
// compareValues, lifecycle / lifecycleScope of a Context); it hands on to the real library (the first commit names it so).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;

/**
 * Static helpers only; w and x share the owner walk below, and each returns null instead of
 * throwing when no owner is found.
 */
public final class h1_2 {
    private h1_2() {
    }

    /** value == true for a nullable Boolean (Intrinsics.areEqual(value, Boolean.TRUE)). */
    public static boolean A(Boolean value) {
        // Calling equals on Boolean.TRUE never throws on null, so the result matches
        // ViewVisibilityUtils.isTrue.
        return Boolean.TRUE.equals(value);
    }

    /** continuation.resume(value): Result.success(value) is the value itself. */
    @SuppressWarnings("unchecked")
    public static void D(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }

    /** compareValues(a, b), nulls first. */
    public static int o(Comparable a, Comparable b) {
        // Two nulls compare equal (0), o(null, 5) is negative, and two non-nulls fall back to
        // a.compareTo(b).
        return ComparisonsKt.compareValues(a, b);
    }

    /** The Lifecycle of the LifecycleOwner that context is or wraps, or null. */
    public static Lifecycle w(Context context) {
        LifecycleOwner owner = owner(context);
        return owner != null ? owner.getLifecycle() : null;
    }

    /** The lifecycleScope of the LifecycleOwner that context is or wraps, or null. */
    public static LifecycleCoroutineScope x(Context context) {
        LifecycleOwner owner = owner(context);
        // The scope is tied to that owner's lifecycle and is cancelled when the owner is
        // destroyed.
        return owner != null ? LifecycleOwnerKt.getLifecycleScope(owner) : null;
    }

    /** (cui) Compose foundation Canvas(modifier, onDraw): androidx.compose.foundation.CanvasKt.Canvas. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw,
            androidx.compose.runtime.Composer composer, int changed) {
        // composer and changed come from the calling composable and pass straight through, so this
        // must be called inside a composition.
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /**
     * Walks the wrapper chain inward and returns the first LifecycleOwner; a ContextThemeWrapper
     * around an owner yields that owner. It gives null at a context that is not a wrapper, at a
     * null base, or at a wrapper whose base is itself.
     */
    private static LifecycleOwner owner(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof LifecycleOwner) {
                return (LifecycleOwner) current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            // A wrapper that returns itself as its base would otherwise make the loop spin
            // forever.
            if (base == current) {
                return null;
            }
            current = base;
        }
        return null;
    }
}
