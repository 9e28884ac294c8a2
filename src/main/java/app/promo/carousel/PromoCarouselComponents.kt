/*
 * Builds promo carousel tiles with Compose. PromoCarouselLayout draws a rounded aspect-ratio box
 * with optional border, click and seen handling, and both banner functions resolve their defaults
 * and pass it content: a fixed logo via PromoBannerContent or a remote image via
 * PromoBannerImageContent. Each function packs its arguments into a dirty word of 3-bit slots, one
 * per parameter, and skips its body when every slot reads unchanged. When forwarding, it shifts
 * those slots so they line up with the layout's parameters. Remembered callback objects are
 * rebuilt only when the slot of the value they capture reports a change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.promo.carousel

import androidx.compose.foundation.Indication
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Modifier
import app.callbacks.PromoBannerLoader
import app.dimensions.DimensionLocals
import theme.AppDimensions as Dimensions
import app.renlevel.ErrorAndClickHandler
import app.interaction.InteractionSourceFactory
import app.modifier.ConditionalModifier
import com.eldarix.shopping.network.response.PromoCarouselItem
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.ColorFilter

internal object PromoCarouselComponents {

    // Rounded, aspect-ratio box that is optionally bordered, clickable and reports when it is seen.
    @JvmStatic
    fun PromoCarouselLayout(
        rowModifier: Modifier,
        aspectRatio: Float,
        onSeen: (() -> Unit)?,
        onClick: (() -> Unit)?,
        cornerRadius: Float,
        indication: Indication?,
        border: androidx.compose.ui.graphics.Color?,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        // Each parameter owns a 3-bit slot above bit 0. When the caller's slot is empty, the value
        // is compared here; the slot gets its low bit (2, 16, 128 and so on) for unchanged or the
        // next bit up (4, 32, 256 and so on) for changed.
        val restartComposer = composer!!.startRestartGroup(1102701294)
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(rowModifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(aspectRatio)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(onSeen)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changed(onClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (restartComposer.changed(cornerRadius)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(indication)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(border)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(content)) 8388608 else 4194304)
        }
        // The mask keeps bit 0 and the low bit of each of the eight slots. Matching 4793490 means
        // bit 0 is clear and all eight arguments are unchanged, so the whole body is skipped while
        // the composer is skipping.
        if ((0x492493 and dirty) == 4793490 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            // With bit 0 set and defaults still valid, the default block is skipped; no parameter
            // of this function declares a default, so nothing else happens there.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
            }
            restartComposer.endDefaults()
            // The same shape clips the box and is captured by the border update object.
            val shape = RoundedCornerShape(cornerRadius)

            restartComposer.startReplaceGroup(-760447544)
            val rememberedSource = restartComposer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            // A new interaction source is made only when z() yields the sentinel androidx.compose.runtime.Composer.Companion.Empty. Any
            // other value is reused as is.
            val interactionSource = (
                if (rememberedSource === empty) {
                    InteractionSourceFactory.newInteractionSource(restartComposer)
                } else {
                    rememberedSource
                }
                ) as androidx.compose.foundation.interaction.MutableInteractionSource
            restartComposer.endReplaceGroup()

            val borderWidth = (restartComposer.consume(DimensionLocals.localDimensions) as Dimensions).borderWidth
            // Border, click and seen modifiers are chained after this clip, and the caller's
            // rowModifier is appended last at the BoxWithConstraints call.
            val clippedModifier = (androidx.compose.foundation.layout.AspectRatioKt.a(Modifier, aspectRatio)
                    .then(androidx.compose.foundation.layout.SizeKt.c)).clip(
                shape,
            )

            val hasBorder = border != null
            restartComposer.startReplaceGroup(-760439651)
            // The border object is rebuilt when borderWidth or the shape reports a change, when
            // the border slot (bits 19–21) holds the changed marker 1048576, or on the first pass
            // when nothing is remembered.
            val borderChanged = restartComposer.changed(borderWidth) or
                ((dirty and 0x380000) == 1048576) or
                restartComposer.changedInstance(shape)
            var updateAction = restartComposer.rememberedValue()
            if (borderChanged || updateAction === empty) {
                updateAction = PromoCarouselUpdate(borderWidth, border, shape)
                restartComposer.updateRememberedValue(updateAction)
            }
            val borderLambda = updateAction as Function1<*, *>
            restartComposer.endReplaceGroup()
            val borderedModifier = ConditionalModifier.thenIf(clippedModifier, hasBorder, borderLambda)

            restartComposer.startReplaceGroup(-760434218)
            // 0x1c00 isolates the onClick slot (bits 10–12). Only its changed marker 2048 or an
            // empty remembered value replaces the cached PromoBannerLoader, so an unchanged
            // onClick keeps the same callback instance.
            val clickChanged = (dirty and 0x1c00) == 2048
            var clickCallback = restartComposer.rememberedValue()
            if (clickChanged || clickCallback === empty) {
                clickCallback = PromoBannerLoader(onClick, 1)
                restartComposer.updateRememberedValue(clickCallback)
            }
            val clickLambda = clickCallback as Function0<*>
            restartComposer.endReplaceGroup()
            val backgroundModifier = androidx.compose.foundation.ClickableKt.b(
                borderedModifier,
                interactionSource,
                indication,
                false,
                null,
                clickLambda,
                28,
            )

            val hasSeenCallback = onSeen != null
            restartComposer.startReplaceGroup(-760432575)
            // onSeen follows the same pattern: its slot (bits 7–9) with changed marker 256 decides
            // whether ErrorAndClickHandler is rebuilt. The handler is made even when onSeen is
            // null; hasSeenCallback is passed as the condition at the thenIf call.
            val seenChanged = (dirty and 0x380) == 256
            var seenHandler = restartComposer.rememberedValue()
            if (seenChanged || seenHandler === empty) {
                seenHandler = ErrorAndClickHandler(onSeen, 1)
                restartComposer.updateRememberedValue(seenHandler)
            }
            val seenLambda = seenHandler as Function1<*, *>
            restartComposer.endReplaceGroup()

            // The modifier order is clip, conditional border, clickable, conditional seen handler,
            // then rowModifier. Content is wrapped in SwitchableContentLambda kind 0 so it is
            // forwarded with the box scope.
            androidx.compose.foundation.layout.BoxWithConstraints(
                ConditionalModifier.thenIf(backgroundModifier, hasSeenCallback, seenLambda).then(rowModifier),
                null,
                false,
                androidx.compose.runtime.internal.rememberComposableLambda(-1501810364, SwitchableContentLambda(content, 0), restartComposer),
                restartComposer,
                3072,
                6,
            )
        }
        // Only a non-null scope gets the restart object, which captures the original arguments and
        // the caller's changed bits.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.d = PromoCarouselLayoutRestart(
                rowModifier,
                aspectRatio,
                onSeen,
                onClick,
                cornerRadius,
                indication,
                border,
                content,
                changed,
            )
        }
    }

    @JvmStatic
    fun HardCodedPromoBanner(
        hardCodedPromoCarousel: HardCodedPromoCarousel,
        rowModifier: Modifier,
        aspectRatio: Float,
        onSeen: () -> Unit,
        onClick: () -> Unit,
        cornerRadius: Float,
        indication: Indication?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        val restartComposer = composer!!.startRestartGroup(-1101397043)
        // Only the carousel, aspectRatio, onSeen and onClick are compared. rowModifier (0x30),
        // cornerRadius (bit 16) and indication (bit 19) are fixed to their unchanged markers.
        // 0x6c90000 also sets the low bits of the two slots after indication, so the 0x2492493
        // skip check sees them as unchanged.
        val dirty = (
            changed or (if (restartComposer.changedInstance(hardCodedPromoCarousel)) 4 else 2) or 0x30 or
                (if (restartComposer.changed(aspectRatio)) 256 else 128) or
                (if (restartComposer.changed(onSeen)) 2048 else 1024) or
                (if (restartComposer.changed(onClick)) 16384 else 8192) or 0x6c90000
            )
        val finalModifier: Modifier
        var cornerRadiusValue = cornerRadius
        val indicationReceiver: Indication?
        if ((0x2492493 and dirty) == 38347922 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            finalModifier = rowModifier
            indicationReceiver = indication
        } else {
            restartComposer.startDefaults()
            val defaultsDirty: Int
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                defaultsDirty = dirty and 0x3f0000.inv()
                finalModifier = rowModifier
                indicationReceiver = indication
            } else {
                // Outside a skipped default block, the caller's rowModifier, cornerRadius and
                // indication are replaced by Modifier, the theme's promoCornerRadius and
                // LocalIndication.
                finalModifier = Modifier
                cornerRadiusValue =
                    (restartComposer.consume(DimensionLocals.localDimensions) as Dimensions).promoCornerRadius
                indicationReceiver = restartComposer.consume(androidx.compose.foundation.LocalIndication) as Indication?
                defaultsDirty = dirty and 0x3f0000.inv()
            }
            restartComposer.endDefaults()
            val content = androidx.compose.runtime.internal.rememberComposableLambda(-958698315, PromoBannerContent(hardCodedPromoCarousel), restartComposer)
            // Shifting by 3 drops the carousel slot so each remaining slot lines up with
            // PromoCarouselLayout's order; e.g. a changed onClick marker 16384 becomes 2048, the
            // layout's onClick changed marker.
            val shifted = defaultsDirty shr 3

            // rowModifier's slot is fixed to 6, and the border and content slots to 0x180000 and
            // 0xc00000, so these never read as changed; border is passed as null. The cornerRadius
            // and indication slots are empty after the clearing above, so the layout compares
            // those itself.
            PromoCarouselLayout(
                finalModifier,
                aspectRatio,
                onSeen,
                onClick,
                cornerRadiusValue,
                indicationReceiver,
                null,
                content,
                restartComposer,
                (shifted and 0x1c00) or ((shifted and 0x70) or 0xc00006 or (shifted and 0x380)) or 0x180000,
            )
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restart object receives the resolved finalModifier, cornerRadiusValue and
            // indicationReceiver rather than the original arguments.
            scope.d = HardCodedPromoBannerRestart(
                hardCodedPromoCarousel,
                finalModifier,
                aspectRatio,
                onSeen,
                onClick,
                cornerRadiusValue,
                indicationReceiver,
                changed,
            )
        }
    }

    // Bits of [defaults] mark the parameters the caller left at their default values.
    @JvmStatic
    fun PromoBanner(
        promoBanner: PromoCarouselItem,
        rowModifier: Modifier,
        aspectRatio: Float,
        onSeen: (() -> Unit)?,
        onClick: () -> Unit,
        cornerRadius: Float,
        indication: Indication?,
        border: androidx.compose.ui.graphics.Color?,
        colorFilter: ColorFilter?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val restartComposer = composer!!.startRestartGroup(657527406)
        var dirty = (
            if ((changed and 6) == 0) {
                (if (restartComposer.changed(promoBanner)) 4 else 2) or changed
            } else {
                changed
            }
            ) or 0x30
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(aspectRatio)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changed(onSeen)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (restartComposer.changed(onClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            // A defaulted cornerRadius (defaults bit 0x20) is never compared and gets the
            // unchanged marker 65536; indication with bit 0x40 below works the same way.
            dirty = dirty or (if ((defaults and 0x20) == 0 && restartComposer.changed(cornerRadius)) 131072 else 65536)
        }
        var usedIndication = indication
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x40) == 0 && restartComposer.changedInstance(indication)) 1048576 else 524288)
        }
        val borderDefault = defaults and 0x80
        var usedBorder = border
        // A defaulted border or colorFilter fills its whole slot (0xc00000, 0x6000000) instead of
        // being compared.
        if (borderDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(border)) 8388608 else 4194304)
        }
        val colorFilterDefault = defaults and 0x100
        var usedColorFilter = colorFilter
        if (colorFilterDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(colorFilter)) 67108864 else 33554432)
        }
        val finalModifier: Modifier
        var cornerRadiusValue = cornerRadius
        if ((0x2492493 and dirty) == 38347922 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            finalModifier = rowModifier
        } else {
            restartComposer.startDefaults()
            val shape: ColorFilter?
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                finalModifier = rowModifier
                shape = usedColorFilter
            } else {
                // Outside a skipped default block, rowModifier becomes Modifier and each defaulted
                // parameter is resolved: radius from the theme dimensions, indication from
                // LocalIndication, border and colorFilter to null.
                finalModifier = Modifier
                if ((defaults and 0x20) != 0) {
                    cornerRadiusValue =
                        (restartComposer.consume(DimensionLocals.localDimensions) as Dimensions).promoCornerRadius
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x40) != 0) {
                    usedIndication = restartComposer.consume(androidx.compose.foundation.LocalIndication) as Indication?
                    dirty = dirty and 0x380000.inv()
                }
                if (borderDefault != 0) {
                    usedBorder = null
                }
                shape = if (colorFilterDefault == 0) usedColorFilter else null
            }
            restartComposer.endDefaults()
            val content = androidx.compose.runtime.internal.rememberComposableLambda(
                1845932374,
                PromoBannerImageContent(
                    promoItem = promoBanner,
                    imageRadius = aspectRatio,
                    shape = shape,
                ),
                restartComposer,
            )
            val shifted = dirty shr 3

            // dirty shr 3 lines every slot up with the layout's parameters, since promoBanner's
            // slot is not forwarded; only the content slot is fixed, to 0xc00000.
            PromoCarouselLayout(
                finalModifier,
                aspectRatio,
                onSeen,
                onClick,
                cornerRadiusValue,
                usedIndication,
                usedBorder,
                content,
                restartComposer,
                (shifted and 0xe) or 0xc00000 or (shifted and 0x70) or (shifted and 0x380) or
                    (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (shifted and 0x380000),
            )
            // Keeps the resolved filter so the restart object below receives it.
            usedColorFilter = shape
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.d = PromoBannerRestart(
                promoBanner,
                finalModifier,
                aspectRatio,
                onSeen,
                onClick,
                cornerRadiusValue,
                usedIndication,
                usedBorder,
                usedColorFilter,
                changed,
                defaults,
            )
        }
    }
}
