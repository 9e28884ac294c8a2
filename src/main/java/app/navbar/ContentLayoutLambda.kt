/*
 * Emits three box layout nodes inside a constraint layout, one each for the leading, center and
 * trailing slots, placed at the references from constraintSet.e(). Every box repeats the same
 * steps: remember its constraint block, build a modifier from it, and create or reuse a node. It
 * then sets the measure policy, composition locals, key hash and modifier before invoking the slot
 * inside the node. The start and end calls for groups and nodes are strictly nested, and the
 * stateHolder write and constraintSet.f() come before any box is emitted.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.navbar

import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * A null slot lambda is skipped by ?.invoke, but its box node is still created, so every run that
 * isn't skipped emits all three nodes.
 */
class ContentLayoutLambda(
    val stateHolder: MutableState<Unit>,
    val constraintSet: androidx.constraintlayout.compose.ConstraintLayoutScope,
    val headerContent: () -> Unit,
    val leadingContent: ((androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit)?,
    val centerContent: ((androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit)?,
    val trailingContent: ((androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit)?
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed are 2 and composer.skipping is
        // true; for example 6 and 3 is 2, but 7 and 3 is 3, so 7 always runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            stateHolder.value = Unit
            constraintSet.f()
            composer.startReplaceGroup(-1208861315)
            // Destructuring takes the first three components of e()'s result: the first places the
            // leading box, the second the center box and the third the trailing box.
            val (start, centerItem, end) = constraintSet.e()
            val baseModifier = androidx.compose.ui.Modifier

            // Each constraint block is stored once in the composition and reused afterwards.
            composer.startReplaceGroup(376649572)
            var startBlock = composer.rememberedValue()
            val empty = Composer.Companion.Empty
            // Comparing by identity with the Composer.Empty sentinel detects that this group has
            // no remembered value yet, which is the case on first composition.
            if (startBlock === empty) {
                startBlock = TopStartConstraints
                composer.updateRememberedValue(startBlock)
            }
            composer.endReplaceGroup()
            // rememberedValue returns an untyped value, so the block is cast back to a
            // ConstrainScope lambda; the UNCHECKED_CAST suppression on invoke covers this.
            val startModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.c(baseModifier, start, startBlock as (androidx.constraintlayout.compose.ConstrainScope) -> Unit)
            val alignment = androidx.compose.ui.Alignment.TopStart
            // Each box gets a policy built from the same TopStart alignment and false flag, so the
            // boxes differ only in constraint block, content and locals.
            val startPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)
            val startKeyHash = composer.compoundKeyHash
            val startLocals = composer.currentCompositionLocalMap
            val startMaterialized = androidx.compose.ui.composer.materialize(startModifier)
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            // invalidApplier raises an error when the composer has no applier, since a node can't
            // be emitted without one.
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            // On the inserting path the node is new and is created from the ComposeUiNode
            // constructor. On recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // Updater.set writes a property only when the node is new or the value differs from
            // the remembered one, so an unchanged policy or set of locals causes no node update.
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(startPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(startLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash follows the same rule, written out: it is remembered and applied when
            // inserting or when it changed, and left alone otherwise.
            if (composer.inserting || composer.rememberedValue() != startKeyHash) {
                composer.updateRememberedValue(startKeyHash); composer.apply(startKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(startMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            composer.startReplaceGroup(1414478601)
            // The slot is invoked between startReusableNode and endNode, so anything it emits
            // becomes a child of this box.
            leadingContent?.invoke(boxScope, composer, 6)
            composer.endReplaceGroup()
            composer.endNode()

            // Each box opens its own replace group with a distinct key, which keeps the three
            // remembered constraint blocks in separate slots.
            composer.startReplaceGroup(376657485)
            var centerBlock = composer.rememberedValue()
            if (centerBlock === empty) {
                centerBlock = CenteredConstraints
                composer.updateRememberedValue(centerBlock)
            }
            composer.endReplaceGroup()
            val centerModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.c(baseModifier, centerItem, centerBlock as (androidx.constraintlayout.compose.ConstrainScope) -> Unit)
            val centerPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)
            val centerKeyHash = composer.compoundKeyHash
            val centerLocals = composer.currentCompositionLocalMap
            val centerMaterialized = androidx.compose.ui.composer.materialize(centerModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(centerPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(centerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
                composer.updateRememberedValue(centerKeyHash); composer.apply(centerKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(centerMaterialized, setModifier)
            composer.startReplaceGroup(1414487775)
            centerContent?.invoke(boxScope, composer, 6)
            composer.endReplaceGroup()
            composer.endNode()

            composer.startReplaceGroup(376666336)
            var endBlock = composer.rememberedValue()
            if (endBlock === empty) {
                // ConstrainToParentBlock, defined in this package, links three anchors of the
                // trailing box to its parent's anchors.
                endBlock = ConstrainToParentBlock
                composer.updateRememberedValue(endBlock)
            }
            composer.endReplaceGroup()
            val endModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.c(baseModifier, end, endBlock as (androidx.constraintlayout.compose.ConstrainScope) -> Unit)
            val endPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)
            val endKeyHash = composer.compoundKeyHash
            val endLocals = composer.currentCompositionLocalMap
            val endMaterialized = androidx.compose.ui.composer.materialize(endModifier)
            if (composer.applier == null) {
                androidx.compose.runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(endPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(endLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != endKeyHash) {
                composer.updateRememberedValue(endKeyHash); composer.apply(endKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(endMaterialized, setModifier)
            composer.startReplaceGroup(1414495233)
            // As with the other slots, a null trailingContent leaves this node empty.
            trailingContent?.invoke(boxScope, composer, 6)
            composer.endReplaceGroup()
            composer.endNode()
            // Matches the composer.startReplaceGroup(-1208861315) call above; keep every N and H call paired and
            // nested in the same order when editing.
            composer.endReplaceGroup()
        }
    }
}
