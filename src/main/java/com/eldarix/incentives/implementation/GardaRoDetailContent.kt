/*
 * Renders the promotion detail page body as one Compose column: a clickable close icon padded
 * below the top inset, then status content filling the rest of the height. invoke writes the
 * column's layout node by hand, setting its measure policy, composition locals, key hash and
 * modifier, then emits both children inside it before closing the node. The two click callbacks
 * are remembered per page instance, so recompositions with the same page reuse them.
 */
package com.eldarix.incentives.implementation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import app.lazylist.ImageLogo
import app.valviro.di.PageStateFunction
import app.resources4.ResourceIds
import app.rewards.StatusContent
import app.gardaro.ButtonClickAction
import theme.AppDimensions as AffirmDimensions
import affirm.theme.CustomDimensionsHolder

internal class GardaRoDetailContent(private val page: GardaRoDetailPage) :
  Function2<Composer, Int, Unit> {

  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // Skips only when the low two bits of changed are exactly 0b10 and the composer allows
    // skipping; any other bit pattern composes the body again.
    if (changed and 0b0011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = Modifier
      // Column layout node: close icon on top, status content below
      val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
      val compositeKeyHash = composer.compoundKeyHash
      val localMap = composer.currentCompositionLocalMap
      val materializedModifier = composer.materializeModifier(modifier)
      val factory = ComposeUiNode.Constructor
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      // Reuses the existing node when recomposing and creates one only while inserting, so the
      // setters below always act on the current node.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is applied on first insertion or when it differs from the remembered one, so
      // repeat compositions with the same hash leave it alone.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        composer.updateRememberedValue(compositeKeyHash)
        composer.apply(compositeKeyHash, setCompositeKeyHash)
      }
      Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

      val density = composer.consume(LocalDensity)
      // topInset holds pixels, and the current density turns them into dp; for example, 48 px at
      // density 2 gives 24 dp.
      val topInset = with(density) { page.topInset.value.toDp() }
      val dimensions = CustomDimensionsHolder.localCustomDimensions
      // Top padding adds the inset to the theme's top padding, so 16 dp plus 24 dp gives 40 dp;
      // start and bottom use the edge padding.
      val iconModifier = modifier.padding(
        start = (composer.consume(dimensions) as AffirmDimensions).edgePadding,
        top = (composer.consume(dimensions) as AffirmDimensions).topPadding + topInset,
        bottom = (composer.consume(dimensions) as AffirmDimensions).edgePadding
      )
      composer.startReplaceGroup(1846211601)
      val changedInstance = composer.changedInstance(page)
      var value = composer.rememberedValue()
      val value4 = Composer.Empty
      // Builds a new click callback only when page is a different instance or nothing has been
      // remembered yet (Composer.Empty); otherwise the stored callback is reused.
      if (changedInstance || value === value4) {
        value = ButtonClickAction(page)
        composer.updateRememberedValue(value)
      }
      val value2 = value as () -> Unit
      composer.endReplaceGroup()
      ImageLogo.Content(
        iconModifier.clickable(onClick = value2),
        ResourceIds.icon_close,
        0,
        null,
        null,
        null,
        0.0f,
        null,
        composer,
        3072,
        0b11110100
      )
      // A weight of 1 gives the status content all the column height left after the icon.
      val modifier5 = with(ColumnScopeInstance) { modifier.weight(1.0f) }
      composer.startReplaceGroup(1846221096)
      val changedInstance2 = composer.changedInstance(page)
      var value3 = composer.rememberedValue()
      // Follows the same remember rule as the close callback, but inside its own replace group.
      if (changedInstance2 || value3 === value4) {
        value3 = PageStateFunction(page, 1)
        composer.updateRememberedValue(value3)
      }
      val value5 = value3 as () -> Unit
      composer.endReplaceGroup()
      StatusContent.Content(modifier5, true, value5, composer, 48, 0)
      // Closes the column node opened by startReusableNode, after both children have been emitted.
      composer.endNode()
    }
  }
}
