/*
 * Draws a slide-to-action control from three nested layout nodes: slideToAction builds an outer
 * box, swipeContainer builds the swipeable track inside it, and chevronIcon builds the round
 * handle drawn after the track in the same box. slideToAction owns the swipe state and hands that
 * one instance to the progress state, the sync effect, the track and the handle offset, so they
 * all follow the same position. Each function folds parameter change checks into a dirty bitmask
 * and skips its body when nothing changed and the composer allows it. It keeps derived objects in
 * remembered slots inside replace groups and ends by registering a restart object built from its
 * arguments. Every start call must meet its matching end on every branch, or the group structure
 * breaks. bodyText is a separate text helper that no other function here calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.anchor

import android.graphics.ColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.foundation.layout.fillMaxWidth
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.Modifier
import app.groups.GroupHelpers
import app.image.Painters
import app.nodes.KeyHashUpdater
import app.resources.R
import app.swipe.SwipeOffset
import app.theme.AppColorLocals
import app.theme.AppColors
import app.theme.AppDimensionLocals
import app.theme.AppDimensions
import app.theme.AppTypography
import app.theme.AppTypographyLocals
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.SwipeableState
import androidx.compose.material.TextKt
import androidx.compose.material.ProgressIndicatorKt

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

// Slide-to-action control: a swipeable track with a chevron handle.
// Once highlighted, a divider replaces the chevron and swiping is disabled.

/** Text whose color is derived from [alpha] while [highlighted]. */
fun bodyText(
    text: String,
    highlighted: Boolean,
    alpha: Float,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    // Opens a restart group under a fixed key; every path reaches endRestartGroup at the bottom,
    // so no early return may be placed between them.
    val composer = composer!!.startRestartGroup(481758020)
    // Packs one three-bit slot per parameter: text at 2/4, highlighted at 16/32, alpha at 128/256
    // and modifier at 1024/2048. The lower value means the composer saw the same value and the
    // higher one means it changed; the caller's bits are ORed in as given.
    val dirty = changed or (if (composer.changedInstance(text)) 4 else 2) or (if (composer.changed(highlighted)) 32 else 16) or
            (if (composer.changed(alpha)) 256 else 128) or (if (composer.changedInstance(modifier)) 2048 else 1024)

    // Skips only when bit 0 is clear and every slot carries its same bit. With nothing changed,
    // 2|16|128|1024 = 0x492 passes; a new alpha gives 2|16|256|1024 = 0x512, which masks to 0x412
    // and runs the body.
    if (dirty and 0x493 == 0x492 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1315765977)
        // True exactly when the alpha slot (0x380) holds its changed bit 256, so the derived color
        // state is rebuilt for a new alpha; new text or highlighted values keep the old one.
        val invalid = dirty and 0x380 == 0x100
        var colorValue = composer.rememberedValue()
        // Empty marks a slot that has not been filled yet, so the state is also created on first
        // composition.
        if (invalid || colorValue == Composer.Companion.Empty) {
            colorValue = derivedStateOf(ProgressTextColor(alpha))
            composer.updateRememberedValue(colorValue)
        }
        val colorState = colorValue as State<*>

        composer.endReplaceGroup()

        composer.startReplaceGroup(-1315761828)
        // The state is remembered before this branch on every pass, so the slot layout does not
        // depend on highlighted. Only the highlighted branch reads it; otherwise the theme's
        // primary text color is used.
        val color = if (highlighted) {
            (colorState.value as Color).a
        } else {
            (composer.consume(AppColorLocals.LocalColors) as AppColors).textColors.primary
        }

        composer.endReplaceGroup()
        // The last packed argument passes the text slot (dirty and 0xE) through and moves the
        // modifier slot down six bits, from 1024/2048 to 16/32.
        TextKt.b(
            text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(AppTypographyLocals.LocalTypography) as AppTypography).body.medium,
            composer,
            dirty and 0xE or (dirty shr 6 and 0x70), 0, 65528
        )
    }

    // endRestartGroup can return null, and then no restart is registered; otherwise the scope
    // receives an object holding the same arguments and the caller's original changed bits, not
    // the computed dirty value.
    composer.endRestartGroup()?.updateScope(BodyTextRestart(text, highlighted, alpha, modifier, changed))
}

/**
 * Swipe track that starts at [AnchorState.End] when [highlighted], else at [AnchorState.Start].
 * Shows a divider when highlighted and a swipeable chevron otherwise.
 */
fun slideToAction(
    label: String,
    highlighted: Boolean,
    enabled: Boolean,
    onSlideCompleted: () -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composer = composer!!.startRestartGroup(-1410475260)
    // Same slot packing over five parameters: label 2/4, highlighted 16/32, enabled 128/256,
    // onSlideCompleted 1024/2048 and modifier 8192/16384.
    val dirty = changed or (if (composer.changedInstance(label)) 4 else 2) or (if (composer.changed(highlighted)) 32 else 16) or
            (if (composer.changed(enabled)) 256 else 128) or (if (composer.changed(onSlideCompleted)) 2048 else 1024) or
            (if (composer.changedInstance(modifier)) 16384 else 8192)

    // 0x2493 tests bit 0 plus the same bit of all five slots, so a change to any one of them,
    // including a new onSlideCompleted lambda, runs the body.
    if (dirty and 0x2493 == 0x2492 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val haptic = composer.consume(androidx.compose.ui.platform.LocalHapticFeedback) as androidx.compose.ui.hapticfeedback.HapticFeedback
        // Picks the initial anchor from highlighted: End when highlighted, Start otherwise.
        val startState = if (highlighted) AnchorState.End else AnchorState.Start
        composer.startReplaceGroup(-865129686)
        // The confirm callback captures both onSlideCompleted and haptic, so it is rebuilt when
        // the callback slot shows its changed bit 2048 (0x1C00 masked equals 0x800) or when a
        // different haptic instance is provided.
        val invalid = (dirty and 0x1C00 == 0x800) or composer.changed(haptic)
        var confirmValue = composer.rememberedValue()
        val empty = Composer.Companion.Empty
        if (invalid || confirmValue == empty) {
            confirmValue = SlideConfirmValueChange(haptic, onSlideCompleted)
            composer.updateRememberedValue(confirmValue)
        }
        val confirmValueChange = confirmValue as Function1<*, *>
        composer.endReplaceGroup()
        val swipeState = SwipeToDismissKt.d(startState, confirmValueChange, composer, 0, 2)

        composer.startReplaceGroup(-865123562)
        var progressValue = composer.rememberedValue()
        if (progressValue == empty) {
            // Remembered only on first composition and with no key, so this derived progress keeps
            // reading the swipe state it was first created with.
            progressValue = derivedStateOf(SwipeProgress(swipeState))
            composer.updateRememberedValue(progressValue)
        }
        val progress = progressValue as State<*>
        composer.endReplaceGroup()

        composer.startReplaceGroup(-865120030)
        // Rebuilt when the highlighted slot shows its changed bit 32 (0x70 masked equals 0x20) or
        // when the swipe state instance differs, because the effect block captures both.
        val effectInvalid = (dirty and 0x70 == 0x20) or composer.changedInstance(swipeState)
        var effectValue = composer.rememberedValue()
        if (effectInvalid || effectValue == empty) {
            effectValue = SyncSwipeStateEffect(swipeState, highlighted, null)
            composer.updateRememberedValue(effectValue)
        }
        val syncEffect = effectValue as Function2<*, *, *>
        composer.endReplaceGroup()
        // Moves the enabled slot from bits 7 to 9 down to 4 to 6, where chevronIcon reads its
        // second parameter; it is masked at the handle call below.
        val shiftedDirty = dirty shr 3
        // Keyed on highlighted, so the running block is cancelled and started again only when
        // highlighted changes, not on every recomposition.
        androidx.compose.runtime.LaunchedEffect(highlighted, syncEffect, composer)

        val outerBox = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val outerCompositeKeyHash = composer.compoundKeyHash
        val outerCompositionLocalMap = composer.currentCompositionLocalMap
        // Resolves composed modifiers against the current composition before the node stores them.
        val outerModifier = androidx.compose.ui.composer.materialize(modifier)

        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the node already at this
        // position is reused and only its properties are updated below.
        if (composer.inserting) composer.createNode(factory) else composer.useNode()

        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerBox, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion or when the remembered hash differs, so an
        // unchanged node skips this update.
        if (composer.inserting || composer.rememberedValue() != outerCompositeKeyHash) {
            KeyHashUpdater.update(outerCompositeKeyHash, composer, outerCompositeKeyHash, setCompositeKeyHash)
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        val center = androidx.compose.ui.Alignment.Center
        // The track receives !highlighted as its highlighted flag, so under its highlighted &&
        // enabled rule it is swipeable only while this control is not highlighted and is enabled.
        // The packed value moves the enabled slot up three bits to 1024/2048 and presets the
        // content slot to 0x6000, so the track does not compare the lambda.
        swipeContainer(
            swipeState,
            !highlighted,
            boxScope.f(Modifier, center),
            enabled,
            androidx.compose.runtime.internal.rememberComposableLambda(792933753, SlideLabelContent(label, enabled, progress), composer),
            composer,
            dirty shl 3 and 0x1C00 or 0x6000
        )
        // When highlighted, the divider takes the handle's place. Each branch opens its own
        // replace group, so the two layouts never share slot positions.
        if (highlighted) {
            composer.startReplaceGroup(1987573339)
            val centeredModifier = boxScope.f(Modifier, center)
            val dimensionsLocal = AppDimensionLocals.LocalDimensions
            val dividerModifier = centeredModifier.size((composer.consume(dimensionsLocal) as AppDimensions).dividerSize)
            val componentColors = (composer.consume(AppColorLocals.LocalColors) as AppColors).componentColors
            ProgressIndicatorKt.b(
                (composer.consume(dimensionsLocal) as AppDimensions).dividerThickness,
                0, 0, 24,
                componentColors.activeFill,
                0L,
                dividerModifier,
                composer
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1987864305)
            composer.startReplaceGroup(-2014083828)
            // The offset lambda is remembered per swipe state instance and rebuilt only when that
            // instance changes.
            val offsetInvalid = composer.changedInstance(swipeState)
            var offsetValue = composer.rememberedValue()
            if (offsetInvalid || offsetValue == empty) {
                offsetValue = SwipeOffset(swipeState, 1)
                composer.updateRememberedValue(offsetValue)
            }
            val offset = offsetValue as Function1<*, *>

            composer.endReplaceGroup()
            // The handle gets enabled as its highlighted flag, so it shows the active fill while
            // enabled and the inactive fill otherwise; shiftedDirty and 0x70 passes enabled's
            // change bits in the 16/32 slot.
            chevronIcon(
                androidx.compose.foundation.layout.OffsetKt.a(Modifier, offset),
                enabled,
                composer,
                shiftedDirty and 0x70
            )
            composer.endReplaceGroup()
        }

        // Closes the outer box. Its children are the track followed by either the divider or the
        // handle, so the second child is laid out and drawn after the track.
        composer.endNode()
    }

    // Registers a restart object carrying all five arguments and the caller's original changed
    // bits.
    composer.endRestartGroup()?.updateScope(SlideToActionRestart(label, highlighted, enabled, onSlideCompleted, modifier, changed))
}

/** Round handle with a chevron icon; the fill color depends on [highlighted]. */
fun chevronIcon(
    modifier: Modifier?,
    highlighted: Boolean,
    composer: Composer?,
    changed: Int
) {
    val composer = composer!!.startRestartGroup(-1520343004)
    // A parameter is compared only when the caller left its slot at zero; if bits 0x6 are already
    // set, they are used as given.
    val modifierDirty = if (changed and 0x6 == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
    val dirty = if (changed and 0x30 == 0) modifierDirty or
            (if (composer.changed(highlighted)) 32 else 16) else modifierDirty

    // Mask 0x13 covers bit 0 and both slots' same bits. With changed = 0 and nothing new, 2|16 =
    // 0x12 matches and the body is skipped while the composer allows it.
    if (dirty and 0x13 == 0x12 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The handle's diameter is SlideHandleDefaults.size, the same size swipeContainer
        // subtracts when it computes its End offset.
        val sizedModifier = modifier.size(SlideHandleDefaults.size)
        // Each branch wraps its theme read in a replace group with its own key, so the two color
        // paths keep separate slots.
        val fillColor: Long = if (highlighted) {
            composer.startReplaceGroup(1084537021)
            val componentColors = (composer.consume(AppColorLocals.LocalColors) as AppColors).componentColors
            composer.endReplaceGroup()
            componentColors.activeFill
        } else {
            composer.startReplaceGroup(1084627541)
            val componentColors = (composer.consume(AppColorLocals.LocalColors) as AppColors).componentColors
            composer.endReplaceGroup()
            componentColors.inactiveFill
        }

        // size gives equal width and height, so CircleShape draws a round handle.
        val backgroundModifier = sizedModifier.background(fillColor, androidx.compose.foundation.shape.CircleShape)
        val outerBox = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val outerCompositeKeyHash = composer.compoundKeyHash
        val outerCompositionLocalMap = composer.currentCompositionLocalMap
        val composedModifier = androidx.compose.ui.composer.materialize(backgroundModifier)

        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()

        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerBox, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != outerCompositeKeyHash) {
            KeyHashUpdater.update(outerCompositeKeyHash, composer, outerCompositeKeyHash, setCompositeKeyHash)
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        val iconSize = (composer.consume(AppDimensionLocals.LocalDimensions) as AppDimensions).iconSize
        // The icon is centred in the handle and sized by iconSize, separately from the handle's
        // own size.
        val iconModifier = (boxScope.f(Modifier, androidx.compose.ui.Alignment.Center)).size(iconSize)
        val painter = Painters.load(composer, R.drawable.icon_single_chevron_right)
        val iconColors = (composer.consume(AppColorLocals.LocalColors) as AppColors).iconColors

        val sdkInt = Build.VERSION.SDK_INT
        val tint = iconColors.tint
        // Blend mode 5 is applied natively from API 29, otherwise through a PorterDuff filter
        val filter: ColorFilter = if (sdkInt >= 29) {
            androidx.compose.ui.graphics.ColorFilter.a(tint, 5)
        } else {
            PorterDuffColorFilter(
                ColorKt.j(tint),
                androidx.compose.ui.graphics.AndroidBlendMode_androidKt.b(5)
            )
        }
        // The chevron is drawn with a null content description, and the tint, the blend mode and
        // the platform filter chosen above are passed together.
        androidx.compose.foundation.Image(painter, null, iconModifier, null, null, 0.0f, androidx.compose.ui.graphics.ColorFilter(tint, 5, filter), composer, 48, 56)

        composer.endNode()
    }

    // Registers a restart object with both arguments and the caller's original changed bits.
    composer.endRestartGroup()?.updateScope(ChevronIconRestart(modifier, highlighted, changed))
}

/**
 * Horizontally swipeable track between [AnchorState.Start] and [AnchorState.End].
 * Swiping is enabled only when both [highlighted] and [enabled] are set; [content] is drawn inside it.
 */
fun swipeContainer(
    swipeState: SwipeableState<*>,
    highlighted: Boolean,
    modifier: Modifier?,
    enabled: Boolean,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: Composer?,
    changed: Int
) {
    val composer = composer!!.startRestartGroup(-1960215540)
    // Each slot is compared only when the caller left it at zero. slideToAction always presets the
    // enabled and content slots, so only swipeState, highlighted and modifier are compared here.
    var dirty = if (changed and 0x6 == 0) (if (composer.changedInstance(swipeState)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changed(highlighted)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changedInstance(modifier)) 256 else 128
    }
    if (changed and 0xC00 == 0) {
        dirty = dirty or if (composer.changed(enabled)) 2048 else 1024
    }
    val bodyDirty = if (changed and 0x6000 == 0) dirty or
            (if (composer.changed(content)) 16384 else 8192) else dirty

    // Same skip rule as slideToAction: bit 0 plus the same bit of all five slots.
    if (bodyDirty and 0x2493 == 0x2492 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
        composer.startReplaceGroup(163918342)

        var widthValue = composer.rememberedValue()
        val empty = Composer.Companion.Empty
        if (widthValue == empty) {
            // Width starts at 0 and is kept for as long as this call site stays in the
            // composition.
            widthValue = mutableIntStateOf(0)
            composer.updateRememberedValue(widthValue)
        }
        val trackWidthPx = widthValue as MutableIntState
        composer.endReplaceGroup()

        val dimensionsLocal = AppDimensionLocals.LocalDimensions
        val handleInset = (composer.consume(dimensionsLocal) as AppDimensions).handleInset
        val trackWidth = trackWidthPx.v()

        composer.startReplaceGroup(163922824)
        // Keyed on the current width, so the End offset is recomputed whenever the width changes.
        // Before a width is stored it is 0, so the End offset is 0 minus the converted handleInset
        // plus handle size, which is negative.
        val widthChanged = composer.changed(trackWidth)
        var swipeValue = composer.rememberedValue()
        if (widthChanged || swipeValue == empty) {
            // Furthest offset of the handle: track width minus handle size and inset
            swipeValue = trackWidthPx.v() - density.c1(handleInset + SlideHandleDefaults.size)
            composer.updateRememberedValue(swipeValue)
        }
        val maxSwipePx = (swipeValue as Number).toFloat()

        composer.endReplaceGroup()
        composer.startReplaceGroup(163927592)
        var thresholdValue = composer.rememberedValue()
        if (thresholdValue == empty) {
            // The threshold and the size callback are created once and never rebuilt; the size
            // callback keeps the trackWidthPx instance it was built with.
            thresholdValue = PositionalThreshold()
            composer.updateRememberedValue(thresholdValue)
        }
        val thresholds = thresholdValue as Function2<*, *, *>
        var sizeValue = GroupHelpers.nextGroupValue(163934397, composer, false)
        if (sizeValue == empty) {
            sizeValue = TrackWidthUpdater(trackWidthPx, 0)
            composer.updateRememberedValue(sizeValue)
        }
        val onSizeChanged = sizeValue as Function1<*, *>
        composer.endReplaceGroup()

        // onSizeChanged comes before height and padding, so the width it reports is the full outer
        // width, including the start padding. The track height is fixed to trackHeight, and the
        // start padding uses trackRadius.
        val containerModifier = (((modifier.onSizeChanged(onSizeChanged)).height((composer.consume(dimensionsLocal) as AppDimensions).trackHeight)).padding(start = (composer.consume(dimensionsLocal) as AppDimensions).trackRadius, top = (composer.consume(dimensionsLocal) as AppDimensions).trackPadding, bottom = (composer.consume(dimensionsLocal) as AppDimensions).trackPadding)).fillMaxWidth(
            1.0f
        )

        // Since slideToAction passes !highlighted, swiping is on for its highlighted = false and
        // enabled = true; flipping either flag turns it off.
        val swipeEnabled = highlighted && enabled
        val orientation = Orientation.Horizontal
        // The map pairs offset 0 with Start and maxSwipePx with End. If maxSwipePx is exactly 0,
        // both pairs share one key and mapOf keeps only the later one, End.
        val swipeModifier = SwipeToDismissKt.e(
            containerModifier,
            swipeState,
            mapOf(0.0f to AnchorState.Start, maxSwipePx to AnchorState.End),
            orientation,
            swipeEnabled,
            thresholds,
            SwipeBehavior.INSTANCE,
            176
        )

        val trackColor: Long
        // The track color follows enabled alone, not swipeEnabled, so a highlighted but enabled
        // control keeps the enabled track color while it cannot be swiped.
        if (enabled) {
            composer.startReplaceGroup(787623818)
            val backgroundColors = (composer.consume(AppColorLocals.LocalColors) as AppColors).backgroundColors
            composer.endReplaceGroup()
            trackColor = backgroundColors.enabledTrack
        } else {
            composer.startReplaceGroup(787712013)
            val backgroundColors = (composer.consume(AppColorLocals.LocalColors) as AppColors).backgroundColors
            composer.endReplaceGroup()
            trackColor = backgroundColors.disabledTrack
        }
        val backgroundModifier = swipeModifier.background(trackColor, androidx.compose.foundation.shape.RoundedCornerShape((composer.consume(dimensionsLocal) as AppDimensions).trackRadius))
        // Moves the content slot (8192/16384) down three bits to 1024/2048 and keeps only that
        // slot.
        val contentDirty = bodyDirty shr 3 and 0x1C00

        val outerBox = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
        val outerCompositeKeyHash = composer.compoundKeyHash
        val outerCompositionLocalMap = composer.currentCompositionLocalMap
        val composedModifier = androidx.compose.ui.composer.materialize(backgroundModifier)

        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(factory) else composer.useNode()

        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerBox, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != outerCompositeKeyHash) {
            KeyHashUpdater.update(outerCompositeKeyHash, composer, outerCompositeKeyHash, setCompositeKeyHash)
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        // A second shift by six places those bits at 16/32, the lambda's second slot, and the
        // constant 6 fills the slot of the scope argument.
        content.invoke(
            androidx.compose.foundation.layout.BoxScopeInstance,
            composer,
            contentDirty shr 6 and 0x70 or 6
        )
        composer.endNode()
    }

    // Registers a restart object with all five arguments, including the same content lambda, and
    // the caller's original changed bits.
    composer.endRestartGroup()?.updateScope(SwipeContainerRestart(swipeState, highlighted, modifier, enabled, content, changed))
}
