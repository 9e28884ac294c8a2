/*
 * Draws one tab header as a Row padded by the theme's tabPadding, with its children centered
 * vertically and packed from the start. The children come in order: a static icon when
 * tabIconAttrId is set, an animation with extra start padding when tabIconRawRes is set, an
 * animation sized sizeLarge when tabIconAnimationId is set, and finally the title. The icon tint
 * and the title color both come from amountColor. The Row node is created once and reused, and its
 * settings are applied before any child is emitted.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.checkout.options

import app.animation.AnimationPlayer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import app.animation.CompositionSpec
import app.ui.slider.ConfettiAnimation
import app.copy.ui.CopyTexts
import affirm.theme.CustomDimensionsHolder
import affirm.theme.TypographyKt
import androidx.compose.ui.node.ComposeUiNode
import compose.alignment.Alignments
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import compose.layout.SizeModifiers
import compose.material.Icon2
import compose.node.ComposeUpdater
import androidx.compose.ui.res.painterResource
import compose.runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

internal class TabContentLambda(
  private val data: TabContent,
  private val amountColor: Color,
) : (SizeModifiers, Composer, Int) -> Unit {
  override fun invoke(scope: SizeModifiers, composer: Composer, changed: Int) {
    // If the changed flags show no new input and the composer can skip, the tab is left as it was
    // last drawn.
    if ((changed and 0x11) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val verticalAlignment = Alignments.CenterVertically
      val modifier = androidx.compose.ui.Modifier
      val localDimensions = CustomDimensionsHolder.localCustomDimensions
      val paddedModifier =
        modifier.padding(composer.consume(localDimensions).tabPadding)
      val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
      val keyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val materializedModifier = androidx.compose.ui.composer.materialize(paddedModifier)
      val constructor = ComposeUiNode.Constructor
      if (composer.applier == null) {
        Composables.invalidApplier()
      }
      composer.startReusableNode()
      // A new node is created only on first insertion; later passes reuse the existing one.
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
      val tab = data

      // Each optional child sits in its own replace group, so adding or removing one does not
      // disturb the remembered state of the others.
      composer.startReplaceGroup(-1274405199)
      val iconAttrId = tab.tabIconAttrId
      val color = amountColor
      if (iconAttrId != null) {
        val iconModifier =
          modifier.size(composer.consume(localDimensions).tabIconSize)
        // The icon has no content description and is tinted with amountColor.
        Icon2.icon(painterResource(iconAttrId), null, iconModifier, color, composer, 48, 0)
      }
      composer.endReplaceGroup()

      composer.startReplaceGroup(-1274392861)
      val iconRawRes = tab.tabIconRawRes
      if (iconRawRes != null) {
        // A tab may set several of the three icon fields, and each non-null one is drawn, side by
        // side in the row.
        val composition = ConfettiAnimation.rememberComposition(CompositionSpec.RawRes(iconRawRes), composer)
        val animationModifier = modifier.padding(start = composer.consume(localDimensions).tabAnimationStartPadding)
        AnimationPlayer.animate(
          composition.value,
          animationModifier,
          false,
          Int.MAX_VALUE,
          false,
          Alignments.Center,
          null,
          composer,
          1572864,
          196608,
          4161468,
        )
      }
      composer.endReplaceGroup()

      composer.startReplaceGroup(-1274372102)
      val animationId = tab.tabIconAnimationId
      if (animationId != null) {
        // Unlike the raw-resource animation above, this one is sized to sizeLarge and is given no
        // alignment.
        AnimationPlayer.animate(
          ConfettiAnimation.rememberComposition(CompositionSpec.RawRes(animationId), composer).value,
          modifier.size(composer.consume(localDimensions).sizeLarge),
          false,
          Int.MAX_VALUE,
          false,
          null,
          null,
          composer,
          1572864,
          0,
          4194236,
        )
      }
      composer.endReplaceGroup()

      // The title is always drawn, with its own padding from the theme, styled with tabTextStyle
      // in amountColor.
      val titleModifier = modifier.padding(horizontal = composer.consume(localDimensions).tabTitleHorizontalPadding, vertical = composer.consume(localDimensions).tabTitleVerticalPadding)
      val textStyle = composer.consume(TypographyKt.localTypography).tabTextStyle
      CopyTexts.copyText(
        tab.tabTitle,
        titleModifier,
        null,
        null,
        textStyle,
        null,
        null,
        color,
        false,
        0,
        0,
        composer,
        0,
        0,
        1900,
      )
      // Closes the Row opened by startReusableNode; anything emitted after this would land outside
      // it.
      composer.endNode()
    }
  }
}
