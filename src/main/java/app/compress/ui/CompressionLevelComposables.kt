/*
 * Draws a screen for choosing a compression level by calling the composer directly.
 * CompressionScreen fills a column with a title bar, a file card, a box of level options, a
 * weighted spacer, a confirm button bar and a footer. CompressionLevelOptions emits one
 * CompressionLevelOption row each for the extreme, recommended and low levels read from
 * configuration. All of them share one MutableStateFlow: each row compares it with its own level
 * to choose its icon and hands it to a remembered LevelClickAction, and the button hands it to a
 * remembered ConfirmClickAction. Every startReusableNode is balanced by an endNode in nested
 * order, and each function registers a restart lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compress.ui

import kotlin.Pair as ValuePair
import kotlin.Triple as ValueTriple
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.compress.CompressionLevelSelectActivity
import config.ConfigLookup
import files.FileStore
import kotlinx.coroutines.flow.MutableStateFlow
import functions.NoArgAction
import graphics.Shapes
import helpers.NodeHelpers
import image.Images
import java.io.File
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnWeights
import layout.RowLayout
import layout.RowWeights
import material.ButtonColorDefaults
import material.MaterialButton
import material.MaterialText
import node.UiNodeOps
import platform.PlatformLocals
import resources.PainterResources
import runtime.GroupComposer
import runtime.RuntimeFunctions
import runtime.ScopeHolder
import runtime.SlotMarkers
import shape.RoundedShapes
import spacing.Spacers
import text.FontWeights
import theme.ResourceColors
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import widgets.ToolWidgets

/**
 * Read once, when this file's top-level values are first initialized; toInt() drops any fraction
 * of the configured number. These values are both the levels shown and the values compared with
 * the shared flow, so two keys configured to the same number give two rows that show as selected
 * together.
 */
val extremeCompressionLevel = ConfigLookup.getNumber("extreme_compression").toInt()

/**
 * The recommended level has no branch of its own in CompressionLevelOption's text choice; it gets
 * the fallback title and description.
 */
val recommendedCompressionLevel = ConfigLookup.getNumber("recommended_compression").toInt()

val lowCompressionLevel = ConfigLookup.getNumber("low_compression").toInt()

/**
 * Emits a column with a colored, rounded background holding a spacer, the three option rows in a
 * fixed order, and another spacer. The parameter i carries the caller's change flags for
 * compressionLevelState; CompressionScreen passes only bits 1-3 (mask 14).
 */
fun CompressionLevelOptions(compressionLevelState: MutableStateFlow<Int>, composer: GroupComposer, i: Int) {
    val combinedKey: Int
    composer.startRestartGroup(-893745079)
    // Bits 1-2 (mask 6) describe compressionLevelState. When the caller left them at 0 they are
    // filled in here: 4 if the composer sees a different instance than last time, 2 if it is the
    // same. Example: i = 0 with an unchanged flow gives combinedKey = 2.
    if ((i and 6) == 0) {
        combinedKey = i or if (composer.changedInstance(compressionLevelState)) 4 else 2
    } else {
        combinedKey = i
    }
    // The body is skipped only when the flow is flagged unchanged (low two bits exactly 2, so bit
    // 0 is clear) and the composer allows skipping; the column emitted earlier is then kept.
    // combinedKey = 2 skips, while 4 or 3 redraws.
    if ((combinedKey and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = BaseModifier.instance
        val column = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a)
        val primaryColor = ResourceColors.color(2131100538, composer)
        val roundedShape = RoundedShapes.rounded(8.0f)
        // The background color and the 8.0f rounded shape are folded into the modifier before it
        // is materialized, so they belong to the column node opened below.
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            column, primaryColor, roundedShape
        )
        val columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(
            Arrangements.top, Alignments.start, composer, 0
        )
        // The key hash and the current composition-local map are captured before the node is
        // opened and written into it after createNode or useNode.
        val currentCompositeKeyHashCode = composer.compoundKeyHash
        val density = composer.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(composer, backgroundModifier)
        val layoutNodeFactory = UiNodeOps.factory
        // startReusableNode must be followed by exactly one of createNode (while inserting) or
        // useNode (reusing the existing node), and must be balanced by the endNode after the
        // second spacer. The setNodeValue calls apply to the node opened here.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setMeasurePolicy, columnMeasurePolicy)
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setLocals, density)
        val setCompositeKeyHashCode = UiNodeOps.setKeyHash
        // The key hash is written when inserting, or when the value remembered in this slot
        // differs from the current hash; otherwise the stored hash is kept.
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHashCode) {
            NodeHelpers.updateKeyHash(
                currentCompositeKeyHashCode,
                composer,
                currentCompositeKeyHashCode,
                setCompositeKeyHashCode
            )
        }
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setModifier, materializedModifier)
        Spacers.spacer(
            composer,
            androidx.compose.foundation.layout.c_2.b(
                modifier, 8.0f
            )
        )
        // Moves the flow's flag from bits 1-2 to bits 4-5, where CompressionLevelOption reads it,
        // and sets bits 1-2 to 6 so the child never computes changed(level). Example: combinedKey
        // 2 gives 16 or 6 = 22; combinedKey 4 gives 32 or 6 = 38.
        val internalLevelChangeLogic =
            combinedKey shl 3 and 112 or 6
        // Each row is its own restart group and gets the same flags. The fixed order keeps each
        // row's remembered slots at the same position across recompositions.
        CompressionLevelOption(
            extremeCompressionLevel, compressionLevelState, composer, internalLevelChangeLogic
        )
        CompressionLevelOption(
            recommendedCompressionLevel, compressionLevelState, composer, internalLevelChangeLogic
        )
        CompressionLevelOption(
            lowCompressionLevel, compressionLevelState, composer, internalLevelChangeLogic
        )
        Spacers.spacer(
            composer,
            androidx.compose.foundation.layout.c_2.b(
                modifier, 8.0f
            )
        )
        // Closes the column node. It must come after both spacers and the three rows so that they
        // become its children.
        composer.endNode()
    }
    // When a scope is returned, it is given a lambda that reruns this function with the same flow
    // and i, so a later invalidation recomposes only this group.
    val scopeAfterDraw = composer.endRestartGroup()
    if (scopeAfterDraw != null) {
        scopeAfterDraw.updateScope(StateRestartLambda(compressionLevelState, i, 1))
    }
}

/**
 * Emits one clickable row: a 12.0f spacer, a weighted text column with a title and description
 * chosen by level, and an icon for selected or unselected. A click runs a remembered
 * LevelClickAction built from a remembered scope holder, the flow and the level. The parameter i
 * carries the level's flags in bits 1-2 and the flow's flags in bits 4-5.
 */
fun CompressionLevelOption(
    level: Int,
    compressionLevelState: MutableStateFlow<Int>,
    composer: GroupComposer,
    i: Int
) {
    var combinedKey: Int
    composer.startRestartGroup(-1862596431)
    if ((i and 6) == 0) {
        // level is compared by value with changed(), and the flow, below, by instance with
        // changedInstance(). Each flag is computed only when the caller left its bits at 0.
        combinedKey = i or if (composer.changed(level)) 4 else 2
    } else {
        combinedKey = i
    }
    if ((i and 48) == 0) {
        combinedKey =
            combinedKey or if (composer.changedInstance(compressionLevelState)) 32 else 16
    }
    // Mask 19 tests bit 0 and the lowest flag bit of each parameter; the result 18 (2 + 16) means
    // both parameters are unchanged and no redraw is forced. Example: i = 22 gives 22 and 19 = 18,
    // so the row is reused when skipping is allowed; i = 38 gives 2, so the row is redrawn.
    if ((combinedKey and 19) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // On first composition the slot holds the empty marker, so a scope holder is created from
        // a new composition scope and stored. Later compositions read the same holder back, so the
        // click action keeps one scope across recompositions.
        var interactionSource = composer.rememberedValue()
        val emptyInstance = SlotMarkers.empty
        if (interactionSource == emptyInstance) {
            val positionalMemoizationBaseline = RuntimeFunctions.createCompositionScope(composer)
            val newAnimationManager = ScopeHolder.create(positionalMemoizationBaseline)
            composer.updateRememberedValue(newAnimationManager)
            interactionSource = newAnimationManager
        }
        val animationManager = ScopeHolder.scopeOf(interactionSource)
        val modifier = BaseModifier.instance
        val modifier2 = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.a, 64.0f
        )
        composer.startReplaceGroup(-785844997)
        // The click action is rebuilt when level is flagged changed (bits 1-3 exactly 4), when the
        // scope or the flow instance differs, or when nothing is remembered yet. With i from
        // CompressionLevelOptions those bits are always 6, so the level test alone never triggers
        // a rebuild.
        val withRippleModifier =
            ((combinedKey and 14) == 4) or (composer.changedInstance(animationManager) or composer.changedInstance(compressionLevelState))
        var interactionHandler = composer.rememberedValue()
        if (withRippleModifier || interactionHandler == emptyInstance) {
            val noIndicationNeeded = LevelClickAction(
                animationManager, compressionLevelState, level
            )
            composer.updateRememberedValue(noIndicationNeeded)
            interactionHandler = noIndicationNeeded
        }
        // The remembered handler is used as a NoArgAction; any other kind of value in this slot
        // makes the cast throw ClassCastException.
        val layoutMeasureModifier = interactionHandler as NoArgAction
        // Closes the replace group that wraps the click-action slot, keeping that slot's group
        // separate from the node slots that follow.
        composer.endReplaceGroup()

        val rippleElement =
            androidx.compose.foundation.a_2.e(
                modifier2,
                layoutMeasureModifier
            )
        val columnMeasurePolicy = Alignments.centerVertically
        val resourceSizeStateProvider = A.H_2.a(Arrangements.start, columnMeasurePolicy, composer, 48)
        val currentCompositeKeyHashCode = composer.compoundKeyHash
        val density = composer.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(composer, rippleElement)
        val layoutNodeFactory = UiNodeOps.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setMeasurePolicy, resourceSizeStateProvider)
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setLocals, density)
        val setCompositeKeyHashCode = UiNodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHashCode) {
            NodeHelpers.updateKeyHash(
                currentCompositeKeyHashCode,
                composer,
                currentCompositeKeyHashCode,
                setCompositeKeyHashCode
            )
        }
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setModifier, materializedModifier)
        Spacers.spacer(
            composer,
            androidx.compose.foundation.layout.c_2.f(
                modifier, 12.0f
            )
        )

        val contentModifier =
            RowWeights.weight(
                androidx.compose.foundation.layout.c_2.g(modifier),
                1.0f
            )
        val textCenterVerticalPolicy = ColumnLayout.columnMeasurePolicy(
            Arrangements.top, Alignments.start, composer, 0
        )
        val currentCompositeKeyHashCode2 = composer.compoundKeyHash
        val density2 = composer.currentCompositionLocalMap
        val materializedModifier2 = ModifierMaterializer.materialize(composer, contentModifier)
        // The text column is a second node nested inside the row. It reuses the row's node factory
        // and key-hash setter, and the endNode after the description closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setMeasurePolicy, textCenterVerticalPolicy)
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setLocals, density2)
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHashCode2) {
            NodeHelpers.updateKeyHash(
                currentCompositeKeyHashCode2,
                composer,
                currentCompositeKeyHashCode2,
                setCompositeKeyHashCode
            )
        }
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setModifier, materializedModifier2)
        val titleRes: Int

        // The title and description ids are chosen together. Extreme is tested first, so if
        // extreme and low are configured to the same value the extreme texts win. Every other
        // level, including recommended or a value matching none of the three, gets the last pair.
        val descriptionRes = if (level == extremeCompressionLevel) {
            titleRes = 2131951878
            2131951927
        } else if (level == lowCompressionLevel) {
            titleRes = 2131951926
            2131951909
        } else {
            titleRes = 2131952171
            2131951900
        }

        MaterialText.text(
            com.bumptech.glide.d_2.A(titleRes, composer),
            null,
            ResourceColors.color(2131099733, composer),
            com.bumptech.glide.d_2.p(16),
            null,
            FontWeights.strong,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 2.0f))

        MaterialText.text(
            com.bumptech.glide.d_2.A(descriptionRes, composer),
            null,
            ResourceColors.color(2131099742, composer),
            com.bumptech.glide.d_2.p(12),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3072,
            0,
            131058
        )
        // This endNode closes only the text column; the icon that follows is still emitted inside
        // the row.
        composer.endNode()

        // The flow is collected as state each time this row composes, so emitting a new level
        // recomposes it. The flag passed down is the flow's bits 4-5 shifted to bits 1-2: i = 22
        // gives 22 shr 3 = 2, and 2 and 14 = 2. The value is read as a Number and converted with
        // toInt() before the comparison.
        val isSelected =
            level == (RuntimeFunctions.collectAsState(
                compressionLevelState,
                composer,
                combinedKey shr 3 and 14
            ).value as Number).toInt()
        // When the three configured levels are distinct, at most one row shows the selected icon.
        // If the flow holds a value that matches none of the three levels, no row does.
        val iconResId =
            if (isSelected) 2131231405 else 2131231406

        Images.image(
            PainterResources.painter(
                iconResId,
                composer,
                0
            ),
            "",
            null,
            null,
            null,
            0.0f,
            null,
            composer,
            48,
            124
        )
        NodeHelpers.spacerAndEndNode(modifier, 18.0f, composer, true)
    }
    // Registers a restart lambda that captures level, the flow and i, so an invalidation reruns
    // only this row.
    val scopeAfterDraw = composer.endRestartGroup()
    if (scopeAfterDraw != null) {
        scopeAfterDraw.updateScope(OptionRestartLambda(
            level, compressionLevelState, i, 2
        ))
    }
}

/**
 * Lays out the whole screen in a column node with a full-size modifier. activityTitle is used as a
 * file path here: for the card lookup and, together with fileName, for the confirm action. The
 * parameter i carries flags for the flow (bits 1-2), activityTitle (bits 4-5) and fileName (bits
 * 7-8).
 */
fun CompressionScreen(
    compressionLevelState: MutableStateFlow<Int>,
    activityTitle: String,
    fileName: String,
    composer: GroupComposer,
    i: Int
) {
    var combinedKey: Int
    composer.startRestartGroup(1861013978)
    var defaultParameterInt: Int
    if ((i and 6) == 0) {
        combinedKey = i or if (composer.changedInstance(compressionLevelState)) 4 else 2
    } else {
        combinedKey = i
    }
    if ((i and 48) == 0) {
        // Strings are compared by value with changed(), so a new String equal to the old one keeps
        // flag 16 and still allows skipping.
        combinedKey = combinedKey or if (composer.changed(activityTitle)) 32 else 16
    }
    if ((i and 384) == 0) {
        defaultParameterInt =
            combinedKey or if (composer.changed(fileName)) 256 else 128
    } else {
        defaultParameterInt = combinedKey
    }
    // Mask 147 = 128 + 16 + 2 + 1. The body is skipped only when all three parameters are flagged
    // unchanged (2 + 16 + 128 = 146), bit 0 is clear and the composer allows skipping. If only
    // fileName changed, the value holds 256 instead of 128 and the screen is redrawn.
    if ((defaultParameterInt and 147) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val fillMaxSizeElement = androidx.compose.foundation.layout.c_2.c
        val boxMeasurePolicy = ColumnLayout.columnMeasurePolicy(
            Arrangements.top, Alignments.start, composer, 0
        )
        val currentCompositeKeyHashCode = composer.compoundKeyHash
        val density = composer.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(composer, fillMaxSizeElement)
        val layoutNodeFactory = UiNodeOps.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeFactory)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setMeasurePolicy, boxMeasurePolicy)
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setLocals, density)
        val setCompositeKeyHashCode = UiNodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHashCode) {
            NodeHelpers.updateKeyHash(
                currentCompositeKeyHashCode,
                composer,
                currentCompositeKeyHashCode,
                setCompositeKeyHashCode
            )
        }
        RuntimeFunctions.setNodeValue(composer, UiNodeOps.setModifier, materializedModifier)
        ToolWidgets.titleBar(
            2131951813,
            composer,
            0
        )

        // Use the known entry for this path, or a bare record when the path is not listed
        val files = (FileStore.files.value as ValueTriple<*, *, *>).second as Iterable<*>
        // FileStore.files.value must be a Triple whose second element is an Iterable of Pairs with
        // a File first; any other shape throws ClassCastException. The first pair whose absolute
        // path equals activityTitle exactly is used, so a relative path or a differently written
        // path never matches.
        val fileRecord = files.find { ((it as ValuePair<*, *>).first as File).absolutePath == activityTitle } as ValuePair<*, *>?
            ?: ValuePair(
                File(activityTitle),
                FileRecord(activityTitle)
            )

        val modifier = BaseModifier.instance
        val wrapContentHeightModifier = androidx.compose.foundation.layout.c_2.h()
        // The same 16.0f value goes to all three padding calls below: the card box, the options
        // box and the button bar.
        val horizontalPadding = 16.0f
        val paddedModifier = androidx.compose.foundation.layout.a_2.e(
            wrapContentHeightModifier,
            horizontalPadding
        )
        val boxAlignment = Alignments.topStart
        val boxInnerLayoutPolicy = BoxLayout.boxMeasurePolicy(
            boxAlignment,
            false
        )
        val currentCompositeKeyHashCode2 = composer.compoundKeyHash
        val density2 = composer.currentCompositionLocalMap
        val materializedModifier2 = ModifierMaterializer.materialize(
            composer,
            paddedModifier
        )
        val layoutNodeFactory2 = UiNodeOps.factory
        // The card box is the first child of the outer column. The endNode right after fileCard
        // closes it, before the options box opens.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeFactory2)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setMeasurePolicy,
            boxInnerLayoutPolicy
        )
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setLocals,
            density2
        )
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHashCode2) {
            NodeHelpers.updateKeyHash(
                currentCompositeKeyHashCode2,
                composer,
                currentCompositeKeyHashCode2,
                setCompositeKeyHashCode
            )
        }
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setModifier,
            materializedModifier2
        )
        ToolWidgets.fileCard(
            fileRecord,
            composer,
            0
        )
        composer.endNode()
        val fillMaxHeightModifier = androidx.compose.foundation.layout.c_2.a
        val weightedFillMaxHeightModifier = androidx.compose.foundation.layout.c_2.g(
            fillMaxHeightModifier
        )
        val paddedWeightedModifier = androidx.compose.foundation.layout.a_2.g(
            weightedFillMaxHeightModifier,
            horizontalPadding,
            0.0f,
            2
        )
        val boxInnerLayoutPolicy2 = BoxLayout.boxMeasurePolicy(
            boxAlignment,
            false
        )
        val currentCompositeKeyHashCode3 = composer.compoundKeyHash
        val density3 = composer.currentCompositionLocalMap
        val materializedModifier3 = ModifierMaterializer.materialize(composer, paddedWeightedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeFactory2)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setMeasurePolicy,
            boxInnerLayoutPolicy2
        )
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setLocals,
            density3
        )
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHashCode3) {
            NodeHelpers.updateKeyHash(
                currentCompositeKeyHashCode3,
                composer,
                currentCompositeKeyHashCode3,
                setCompositeKeyHashCode
            )
        }
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setModifier,
            materializedModifier3
        )
        // Only the flow's flag bits are passed on. With all three parameters unchanged, 146 and 14
        // = 2, which lets CompressionLevelOptions skip when the composer allows it.
        CompressionLevelOptions(
            compressionLevelState,
            composer,
            defaultParameterInt and 14
        )
        // Closes the options box, so the weighted spacer that follows is a direct child of the
        // outer column.
        composer.endNode()
        Spacers.spacer(
            composer,
            ColumnWeights.weight(
                modifier,
                1.0f
            )
        )
        val buttonModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.b(fillMaxHeightModifier, 72.0f),
            ResourceColors.color(2131100538, composer),
            Shapes.rectangle
        )
        val buttonPadding = 8.0f
        val paddedButtonModifier = androidx.compose.foundation.layout.a_2.f(
            buttonModifier,
            horizontalPadding,
            buttonPadding
        )
        val buttonBoxLayoutPolicy = BoxLayout.boxMeasurePolicy(
            boxAlignment,
            false
        )
        val currentCompositeKeyHashCode4 = composer.compoundKeyHash
        val density4 = composer.currentCompositionLocalMap
        val materializedModifier4 =
            ModifierMaterializer.materialize(
                composer,
                paddedButtonModifier
            )
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNodeFactory2)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setMeasurePolicy,
            buttonBoxLayoutPolicy
        )
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setLocals,
            density4
        )
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHashCode4) {
            NodeHelpers.updateKeyHash(
                currentCompositeKeyHashCode4,
                composer,
                currentCompositeKeyHashCode4,
                setCompositeKeyHashCode
            )
        }
        RuntimeFunctions.setNodeValue(
            composer,
            UiNodeOps.setModifier,
            materializedModifier4
        )
        // The composition's local context must be a CompressionLevelSelectActivity; hosting this
        // screen in any other context makes this cast throw ClassCastException.
        val compressionActivity = composer.consume(
            PlatformLocals.localContext
        ) as CompressionLevelSelectActivity
        // Uses the same pattern as each option row: a scope holder is created once, on first
        // composition, and read back on later compositions.
        var scopeCallback = composer.rememberedValue()
        val emptyCaptureReceiver = SlotMarkers.empty
        if (scopeCallback == emptyCaptureReceiver) {
            val capturedPart1Bytes = RuntimeFunctions.createCompositionScope(composer)
            val newAnimationManager = ScopeHolder.create(capturedPart1Bytes)
            composer.updateRememberedValue(
                newAnimationManager
            )
            scopeCallback = newAnimationManager
        }
        val animationManager = ScopeHolder.scopeOf(scopeCallback)
        composer.startReplaceGroup(863358489)
        // The confirm action is rebuilt when the scope, activity or flow instance changes, when
        // activityTitle is flagged changed (bits 4-6 exactly 32), when fileName is flagged changed
        // (bits 7-9 exactly 256), or when nothing is remembered yet. Example: if only fileName
        // changed, the value is 16 + 2 + 256 = 274, and 274 and 896 = 256, so a new action
        // captures the new name.
        val launchProgressAction =
            composer.changedInstance(animationManager) or composer.changedInstance(compressionActivity) or ((defaultParameterInt and 112) == 32) or ((defaultParameterInt and 896) == 256) or composer.changedInstance(
                compressionLevelState
            )
        var animatedScaleValue = composer.rememberedValue()
        if (launchProgressAction || animatedScaleValue == emptyCaptureReceiver) {
            val scaleProvider = ConfirmClickAction(
                animationManager,
                compressionActivity,
                activityTitle,
                fileName,
                compressionLevelState
            )
            composer.updateRememberedValue(
                scaleProvider
            )
            animatedScaleValue = scaleProvider
        }
        val progressNavigationCallback = animatedScaleValue as NoArgAction
        composer.endReplaceGroup()
        val fillMaxWidthModifier = androidx.compose.foundation.layout.c_2.c
        val buttonContentPadding = RoundedShapes.rounded(buttonPadding)
        val buttonColors = ButtonColorDefaults.colors(
            ResourceColors.color(2131100456, composer),
            ResourceColors.color(2131100456, composer),
            ResourceColors.color(2131099744, composer),
            ResourceColors.color(2131099744, composer),
            composer
        )
        // A click runs the remembered ConfirmClickAction, so it uses the title, file name and flow
        // captured when that action was last rebuilt.
        MaterialButton.button(
            progressNavigationCallback,
            fillMaxWidthModifier,
            false,
            buttonContentPadding,
            buttonColors,
            null,
            null,
            null,
            ConfirmButtonContent.content,
            composer,
            805306416,
            484
        )
        // Closes the button bar box. The footer is added after it, and the final endNode closes
        // the outer column, so the footer is the column's last child.
        composer.endNode()
        ToolWidgets.footer(
            0,
            composer
        )
        composer.endNode()
    }
    // Registers a lambda that reruns the whole screen with the same flow, both strings and i.
    val scopeAfterDraw = composer.endRestartGroup()
    if (scopeAfterDraw != null) {
        scopeAfterDraw.updateScope(ScreenRestartLambda(
            compressionLevelState,
            activityTitle,
            fileName,
            i,
            0
        ))
    }
}

// The restart lambdas the composables above hand to updateScope (the first commit names them as R8 merged the Compose
// compiler's lambda classes, with a kind): each composes its function again with the same arguments and
// updateChangedFlags(i or 1), as a compiler-made restart lambda does.

private fun StateRestartLambda(compressionLevelState: MutableStateFlow<Int>, i: Int, kind: Int): (GroupComposer, Int) -> Unit =
    { composer, _ -> CompressionLevelOptions(compressionLevelState, composer, N.d_2.U(i or 1)) }

/**
 * Captures level together with the flow, so a rerun row keeps showing the same option.
 */
private fun OptionRestartLambda(level: Int, compressionLevelState: MutableStateFlow<Int>, i: Int, kind: Int): (GroupComposer, Int) -> Unit =
    { composer, _ -> CompressionLevelOption(level, compressionLevelState, composer, N.d_2.U(i or 1)) }

/**
 * Captures both strings as well as the flow, so a rerun screen uses the title and file name from
 * the composition that registered it.
 */
private fun ScreenRestartLambda(
    compressionLevelState: MutableStateFlow<Int>,
    activityTitle: String,
    fileName: String,
    i: Int,
    kind: Int,
): (GroupComposer, Int) -> Unit =
    { composer, _ -> CompressionScreen(compressionLevelState, activityTitle, fileName, composer, N.d_2.U(i or 1)) }
