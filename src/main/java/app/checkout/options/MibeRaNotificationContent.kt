/*
 * Draws a card banner inside a Box that is padded from the theme's custom dimensions and tagged
 * for tests. The banner shows a status tone derived from the state's background color, plus the
 * icon, title, description and call to action. The box node is created on first composition and
 * reused afterwards. Its measure policy, composition locals, key hash and modifier are set before
 * the banner is emitted as its child. The click handler given to the banner is remembered, so it
 * is rebuilt only when the state or the event handler changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.checkout.options

import app.card.HomeEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import app.copy.mapping.StatusColors
import app.pelvofen.state.CardBannerState
import events.UiEventHandler
import app.loan.ui.AttitudeCard
import affirm.theme.CustomDimensionsHolder
import androidx.compose.ui.node.ComposeUiNode
import com.eldarix.copy.kotlin.network.response.stripFormatting
import compose.alignment.Alignments
import androidx.compose.foundation.layout.BoxKt
import compose.node.ComposeUpdater
import compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

internal class MibeRaNotificationContent(
  private val state: CardBannerState.CardStateInfo,
  private val onAction: UiEventHandler<HomeEvent>,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // When the changed flags report nothing new and the composer permits skipping, the previous
    // output is kept and no node is touched.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = androidx.compose.ui.Modifier
      val localDimensions = CustomDimensionsHolder.localCustomDimensions
      val top = composer.consume(localDimensions).spacingTop
      val bottom = composer.consume(localDimensions).sizeLarge
      // Horizontal spacing goes on both sides, with spacingTop above and sizeLarge below, so the
      // banner sits inset from the edges.
      val taggedModifier = (modifier.padding(start = composer.consume(localDimensions).spacingHorizontal, top = top, end = composer.consume(localDimensions).spacingHorizontal, bottom = bottom)).testTag(
        "pay_over_time_notification",
      )
      val measurePolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val materializedModifier = androidx.compose.ui.composer.materialize(taggedModifier)
      val constructor = ComposeUiNode.Constructor
      if (composer.applier == null) {
        Composables.invalidApplier()
      }
      // Everything up to endNode targets this box, so the banner emitted in between becomes its
      // child.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
      Updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // Store the key hash only when the node is new or the remembered hash changed.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeUpdater.setCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
      }
      Updater.set(materializedModifier, ComposeUiNode.SetModifier, composer)
      val widgetType = StatusColors.toStatusTone(state.backgroundColorHex)
      // A null title or description stays null instead of being stripped.
      val bannerTitle = state.title?.stripFormatting()
      val description = state.description?.stripFormatting()
      composer.startReplaceGroup(-573488832)
      val invalid = composer.changed(state) or composer.changed(onAction)
      var ctaClick = composer.rememberedValue()
      // Composer.Empty marks the first composition, so a handler is built then, and again whenever
      // state or onAction differs from the last pass.
      if (invalid || ctaClick == Composer.Empty) {
        ctaClick = CardBannerCtaClick(state, onAction)
        composer.updateRememberedValue(ctaClick)
      }
      composer.endReplaceGroup()
      AttitudeCard.showAttitude(
        widgetType,
        state.icon,
        bannerTitle,
        description,
        state.cta,
        ctaClick as () -> Unit,
        null,
        composer,
        0,
        64,
      )
      composer.endNode()
    }
  }
}
