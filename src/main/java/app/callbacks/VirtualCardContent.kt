/*
 * Emits a top-start box holding a full-width spacer, then a virtual card view with a remembered
 * click callback, then a copied-label section driven by the card state's visibility flag. The body
 * runs as a two-argument composable function. Reading copiedLabelVisible during composition ties
 * recomposition of this body to that flag.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.callbacks

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import affirm.theme.localCustomDimensions
import app.vcn.page.VcnPageStateLoaded

class VirtualCardContent(
    val viewModel: VcnPageStateLoaded,
    val cardState: CopyCardNumberState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the changed flags match this mask and the composer allows
        // skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Box aligned to the top start corner
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The spacer fills the width with bottomSpacerHeight as its height and is the box's
            // only child. The endNode right after it closes the box.
            androidx.compose.foundation.layout.Spacer(
                modifier.fillMaxWidth(1.0f)
                    .height(composer.consume(localCustomDimensions).bottomSpacerHeight),
                composer
            )
            composer.endNode()
            // loanExpiresIn is read from the loaded page state and passed as the card view's first
            // argument.
            val label = viewModel.loanExpiresIn
            composer.startReplaceGroup(-1287675916)
            // The callback is created only while the slot is still Composer.Empty and is reused on
            // every later recomposition, since no input is compared. The cast requires
            // CardViewCallback to be a no-argument function.
            var callback = composer.rememberedValue()
            if (callback == Composer.Empty) {
                callback = CardViewCallback(0)
                composer.updateRememberedValue(callback)
            }
            @Suppress("UNCHECKED_CAST")
            val function = callback as () -> Unit
            composer.endReplaceGroup()
            VirtualCardView(label, function, composer, 48)
            val state = cardState
            // The current copiedLabelVisible value is passed with 1000 ms fade-in and fade-out
            // tweens. The label content is wrapped by rememberComposableLambda, so the same lambda
            // instance is kept across recompositions.
            androidx.compose.animation.AnimatedVisibilityKt.d(
                state.copiedLabelVisible.value,
                null,
                fadeIn(tween(1000)),
                fadeOut(tween(1000)),
                null,
                androidx.compose.runtime.internal.rememberComposableLambda(2051156079, CopiedLabelContent(state), composer),
                composer,
                200064,
                18
            )
        }
    }
}
