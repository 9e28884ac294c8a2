/*
 * Emits by hand, against the Compose runtime, one layout node with a top-start box measure policy
 * and horizontal screen-margin padding, then renders the confirm-instrument message inside it as a
 * child. The instance acts as a composable lambda: invoke gets the composer and change flags and
 * either skips its group or emits the node. Node emission keeps the runtime's order of start,
 * create or reuse, set properties, emit children, end. The file-level annotations let it call
 * runtime internals.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package com.eldarix.settings

import theme.AppDimensions as AffirmDimensions
import affirm.theme.CustomDimensionsHolder
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.compose.ComposeCompositionError
import app.compose.ComposeUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import app.layout.BoxMeasurePolicies
import app.layout.LayoutAlignment
import app.resources4.ResourceIds
import app.resources7.StringResources
import app.ui.dialog.MessageContent
import app.ui.dialog.TextContent
import androidx.compose.ui.node.ComposeUiNode
import com.eldarix.ui.components.message.MessageProperties
import compose.ui.PainterResources
import androidx.compose.ui.res.painterResource

/** Draws the confirm-instrument message of [LinkedAccountsPage] inside a horizontally padded box. */
class LinkedAccountsMessageComposable(
  val page: LinkedAccountsPage,
) : Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, changed: Int) {
    // With changed = 6, 6 and 3 gives 2, so a skipping composer jumps to the group end; with
    // changed = 1 the result is 1 and the node is emitted.
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Padding comes from the dimensions composition local; the cast throws if that local holds
      // another type.
      val modifier = Modifier.padding(
        horizontal = (composer.consume(CustomDimensionsHolder.localDimensions) as AffirmDimensions)
          .screenHorizontalMargin,
      )
      val measurePolicy = BoxMeasurePolicies.forAlignment(LayoutAlignment.topStart, false)
      val keyHash = composer.currentKeyHash()
      val locals = composer.currentLocals()
      val materializedModifier = composer.materialize(modifier)
      val factory = ComposeUiNode.constructor
      // A missing applier is reported before any node work starts.
      if (composer.applier() == null) {
        ComposeCompositionError.invalidApplier()
      }
      composer.startReusableNode()
      // A new node is created only while inserting; on recomposition the existing node is reused
      // and only its properties are updated.
      if (composer.inserting) {
        composer.createNode(factory)
      } else {
        composer.useNode()
      }
      Updater.set(measurePolicy, ComposeUiNode.setMeasurePolicy, composer)
      Updater.set(locals, ComposeUiNode.setCompositionLocals, composer)
      val setKeyHash = ComposeUiNode.setCompositeKeyHash
      // The key hash is written for a new node or when the remembered value differs, so unchanged
      // recompositions skip it.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeUpdater.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      Updater.set(materializedModifier, ComposeUiNode.setModifier, composer)
      val painter = PainterResources.painterFor(composer, ResourceIds.icon_circle_info)
      val icon = MessageProperties.IconType.Custom(painter)
      // The page is used as a View only to reach its context, so both strings resolve in that
      // context.
      val view: View = page
      val title = view.context.getString(StringResources.confirm_instrument_message_title)
      val body = view.context.getString(StringResources.confirm_instrument_message_body)
      MessageContent.render(TextContent.WithTitle(title, body), null, null, icon, null, composer, 4096, 22)
      // Closes the node opened by startReusableNode; the message rendered above becomes its child.
      composer.endNode()
    }
  }
}
