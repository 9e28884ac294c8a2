/*
 * Emits a square, rounded, colored container with a logo image centered in it, as a restartable
 * composable function. It opens a restart group and skips when nothing changed and the composer
 * allows skipping. Otherwise it emits one row node holding the image. Finally it hands a restart
 * block to the scope so the runtime can run the function again when the scope is invalidated.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import affirm.theme.localCustomDimensions
import app.design.R as DesignR
import app.vcn.R as VcnR

fun showPartnerLogo(composer: Composer?, changed: Int) {
    // composer!! throws a NullPointerException when null is passed, so callers must supply a
    // composer despite the nullable parameter type.
    val restartComposer = composer!!.startRestartGroup(-1606921923)
    // Only changed equal to 0 together with a skipping composer takes the skip path. Any nonzero
    // changed value forces the container to be emitted again.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val dimensionsLocal = localCustomDimensions
        // Width and height both use partnerLogoSize, giving a square. Background comes before
        // padding, so the color fills the whole square while the inset only shrinks the area left
        // for the image.
        val containerModifier = modifier
            .width(restartComposer.consume(dimensionsLocal).partnerLogoSize)
            .height(restartComposer.consume(dimensionsLocal).partnerLogoSize)
            .background(
                androidx.compose.ui.res.colorResource(DesignR.color.walmart_background_color),
                RoundedCornerShape(restartComposer.consume(dimensionsLocal).partnerLogo.cornerRadius)
            )
            .padding(restartComposer.consume(dimensionsLocal).partnerLogo.inset)
        val logoDimensions = restartComposer.consume(dimensionsLocal).partnerLogo
        // The row spaces children by the inset and centers them both horizontally and vertically,
        // so the single image sits in the middle of the padded square.
        val centerHorizontally = Alignment.CenterHorizontally
        // Row that centers the logo in the container
        val measurePolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
            Arrangement.spacedBy(logoDimensions.inset, centerHorizontally),
            Alignment.CenterVertically,
            restartComposer,
            48
        )
        val keyHash = restartComposer.compoundKeyHash
        val localScope = restartComposer.currentCompositionLocalScope()
        val materialized = restartComposer.materialize(containerModifier)
        val factory = ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(localScope, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is remembered and applied only when the node is new or the remembered hash
        // differs.
        if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
            restartComposer.updateRememberedValue(keyHash); restartComposer.apply(keyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(restartComposer).set(materialized, ComposeUiNode.SetModifier)
        // The image gets a null content description, so no spoken label is attached to it.
        androidx.compose.foundation.Image(
            androidx.compose.ui.res.painterResource(VcnR.drawable.walmart_logo_yellow, 0, restartComposer),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            restartComposer,
            48,
            124
        )
        // end(true) closes the node opened by startReusableNode, before the restart group ends.
        restartComposer.end(true)
    }
    // The block is set only when a scope comes back, since a null scope leaves nothing to re-run.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.block = ShowPartnerLogoRestart()
    }
}
