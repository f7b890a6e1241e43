/*
 * Builds a tool failure screen with Compose. showFailedContent lays out a column with an
 * end-aligned icon button, an image, centered text and a weighted spacer. A box at the bottom
 * holds a button. Both click handlers live in remembered slots and are rebuilt only when the
 * activity changes, or, for the bottom button, when the error code changes. onCreate only sets the
 * content lambda. The restart scope reruns showFailedContent with the same error and flags.
 */
package com.test.hftq.tools;

import androidx.compose.material3.ButtonColors;
import layout.Arrangement;
import layout.BoxPolicy;
import layout.ColumnPolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.ColumnWeight;

import app.flow.ButtonDefaults;
import app.flow.ButtonContainers;
import app.flow.TextComposables;

import app.printing.LazyViewProvider;

import androidx.compose.runtime.Composer;
import runtime.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.ComposerKt;

import app.tools.compress.ActivityActionContent;
import app.tools.compress.ButtonComposables;
import app.tools.compress.FailedContentRestart;
import app.tools.compress.ToolNavigation;

import ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ComposedModifier;

import android.os.Bundle;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.helpers.BaseActivity;

import androidx.compose.ui.layout.MeasurePolicy;

import node.NodeSetters;

import platform.CompositionLocal;

import app.imagetopdf.ColorResources;
import app.util2.ImageComposables;
import app.collections.Intrinsics;

import com.bumptech.glide.ComposeResources;

import compose.ComposeHelpers;
import content.ContentKt;
import font.FontWeights;
import kotlin.jvm.functions.Function0;
import graphics.Shapes;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import resources.PainterResources;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.CornerShapes;
import spacers.Spacers;
import text.TextAlignment;

public final class ToolsFailedActivity extends BaseActivity {
    public static final int defaultFlags;

    static
    {
        defaultFlags = 0;
    }

    /**
     * error is the value the bottom button's handler is built from; changedFlags carries the
     * caller's change bits for it, and the restart lambda receives both unchanged.
     */
    public final void showFailedContent(int error, Composer composer, int changedFlags) {
        composer.startRestartGroup(1283873687);
        int dirty;
        // If the caller left bits 1 and 2 unset, the composer is asked whether error changed: 4
        // means changed, 2 means the same. E.g. changedFlags 0 with an unchanged error gives dirty
        // 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(error) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Low bits equal to 2 mean error is known unchanged; only then, and only while the
        // composer allows skipping, is the whole body skipped. A dirty value of 4 gives 0 here and
        // recomposes.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object context = composer.consume(CompositionLocal.localContext);
            // Null when the local context is not this activity type; both handlers are then built
            // with that null.
            ToolsFailedActivity activity = context instanceof ToolsFailedActivity ? (ToolsFailedActivity) context : null;
            Modifier.Companion modifier = ModifierCompanion.instance;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Horizontal centerHorizontally = Alignment.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(composer, fillMaxSize);
            kotlin.jvm.functions.Function0 constructor = NodeSetters.constructor;
            // Node protocol: create a node when inserting, otherwise reuse the existing one, then
            // apply measure policy, locals, key hash and modifier before any children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = NodeSetters.setCompositionLocalMap;
            ComposerSetter.set(composer, setLocalMap, columnLocals);
            kotlin.jvm.functions.Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, so
            // unchanged recompositions do no extra update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = NodeSetters.setModifier;
            ComposerSetter.set(composer, setModifier, columnModifier);
            // The handler is rebuilt when activity changes or the slot is still empty, so other
            // recompositions keep the same instance.
            composer.startReplaceGroup(-79969680);
            boolean activityChanged = composer.changed(activity);
            Object backAction = composer.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            if (activityChanged || backAction == empty) {
                backAction = new LazyViewProvider(activity, 3);
                composer.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;
            composer.endReplaceGroup();
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.d(modifier, 60);
            Horizontal end = Alignment.end;
            ButtonContainers.iconButton(onBack, iconModifier.then(new HorizontalAlignElement(end)), false, null, null, ButtonComposables.iconContent, composer, 196608);
            // 16 serves both this spacer and the box's horizontal padding; verticalPadding 8 is
            // also the button's corner radius.
            float horizontalPadding = 16;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, horizontalPadding));
            ImageComposables.image(PainterResources.painterResource(2131231645, composer, 0), "", androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 240), 84), null, null, 0.0F, null, composer, 432, 120);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 40));
            TextComposables.text(ComposeResources.stringResource(2131951728, composer), androidx.compose.foundation.layout.a_2.g(modifier, 32, 0.0F, 2),
                    ColorResources.colorResource(2131099733, composer), ComposeResources.sp(16), null, FontWeights.textWeight, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
            // Weight 1 takes the remaining column height, pushing the box to the bottom.
            Spacers.spacer(composer, ColumnWeight.weight(modifier, 1.0F));
            Modifier boxBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 72), ColorResources.colorResource(2131100538, composer), Shapes.rectangle);
            float verticalPadding = 8;
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.f(boxBackground, horizontalPadding, verticalPadding);
            MeasurePolicy boxPolicy = BoxPolicy.boxMeasurePolicy(Alignment.topCenter, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifier.materialize(composer, boxModifier);
            // Second node, opened inside the column; it is closed first at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
            ComposerSetter.set(composer, setLocalMap, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, materializedBox);
            composer.startReplaceGroup(-1115482296);
            // (dirty & 0xe) == 4 holds when error was found changed. The non-short-circuit | makes
            // composer.changed(activity) run every time, so its slot stays in step.
            boolean retryChanged = (dirty & 0xe) == 4 | composer.changed(activity);
            Object retryAction = composer.rememberedValue();
            if (retryChanged || retryAction == empty) {
                retryAction = new ToolNavigation(error, activity);
                composer.updateRememberedValue(retryAction);
            }
            Function0 onRetry = (Function0) retryAction;
            composer.endReplaceGroup();
            RoundedCornerShape shape = CornerShapes.rounded(verticalPadding);
            ButtonColors defaultColors = ButtonDefaults.defaultColors;
            // Two color resources, each passed twice, make up the four color arguments of the
            // button.
            ButtonContainers.button(onRetry, fillMaxSize, false, shape,
                    ButtonDefaults.colors(ColorResources.colorResource(2131100456, composer), ColorResources.colorResource(2131100456, composer), ColorResources.colorResource(2131099744, composer),
                    ColorResources.colorResource(2131099744, composer), composer), null, null, null, ButtonComposables.buttonContent, composer, 805306416, 484);
            // Closes the box node, then the column node, matching the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        // Null when nothing read in this group can invalidate it; otherwise the lambda reruns this
        // method with the same error and flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new FailedContentRestart(this, error, changedFlags));
        }
    }

    public ToolsFailedActivity() {
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content lambda wraps ActivityActionContent for this activity under a fixed key and
        // is set once per creation.
        ActivityActionContent content = new ActivityActionContent(this, 0);
        ContentKt.setContent(this, new ComposableLambdaImpl(-1563450301, true, content));
    }
}
