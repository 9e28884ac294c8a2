/*
 * Holds the composable lambdas for the savings activity screens: an empty-state column with an
 * animation, a heading and a subtitle, two columns of placeholder rows, a navigation-bar title,
 * and a transaction row built from sample data. Each column lambda emits its node in the same
 * order. It first checks whether the group can be skipped, then builds the measure policy and
 * modifier, starts or reuses a layout node, sets the policy, composition locals, key hash and
 * modifier, emits the children and ends the node. Theme values come either from ThemeAccessorsKt
 * or from consuming composition locals, and strings come from StringResources.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.savings.activities

import alignment.Alignments
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.animation.core.AnimationSpec
import animation.CompositionLoader
import app.ui.slider.ConfettiAnimation
import androidx.compose.ui.Modifier
import com.eldarix.savings.v2.network.consumer_savings.MobileActivityTransaction
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout2
import layout.BoxedContentScope
import material.Texts
import activity.UserActivity
import androidx.compose.ui.node.ComposeUiNode
import app.resources.savings.SheetIds
import app.resources.savings.StringIds
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.Updater
import semantics.ClickableModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.text.style.TextAlign
import theme.AppDimensions as CustomDimensions
import affirm.theme.CustomDimensionsHolder
import affirm.theme.TextStyleDefaults
import affirm.theme.ThemeAccessorsKt
import theme.ThemeColorLocals
import theme.ThemeColors
import app.copy.compose.ArrayDispatcher as ThemeProvider
import theme.Typography
import updater.ComposeUpdater

object SavingsComposables {
    /**
     * Empty-state content is a full-width column padded by theme dimensions and centered
     * horizontally, holding an animation, a heading title and a body subtitle.
     */
    @JvmField
    val emptyActivitiesLambda = androidx.compose.runtime.internal.composableLambdaInstance(499699009, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Reached only when the changed bits equal 2 and the composer reports skipping, so the
            // nodes emitted earlier stay as they are.
            composer.skipToGroupEnd()
        } else {
            // The bare Modifier is kept as the base for the animation and text modifiers, so their
            // own padding does not stack on the column's fill and padding.
            val modifier = Modifier
            val modifierEmptyState = modifier.fillMaxWidth(1.0f)
            val topPadding = ThemeAccessorsKt.dimensions(composer).topPadding
            // Start and end both read horizontalPadding, so the sides stay equal, while top and
            // bottom come from separate dimension fields.
            val paddedModifier = modifierEmptyState.padding(start = ThemeAccessorsKt.dimensions(composer).horizontalPadding, top = topPadding, end = ThemeAccessorsKt.dimensions(composer).horizontalPadding, bottom = ThemeAccessorsKt.dimensions(composer).bottomPadding)
            val alignment = Alignments.Companion.CenterHorizontally
            // Children stack from the top and are centered horizontally inside the padded column.
            val layoutMeasurePolicy = BoxLayout2.measurePolicy(Arrangement.Top, alignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val slotTable = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.composer.materialize(paddedModifier)
            val applierInstance = ComposeUiNode.Companion.constructor
            val identity = composer.applier
            // A layout node can only be emitted with an applier, and when there is none
            // invalidApplier is called before any node is started.
            if (identity == null) {
                ComposerEmpty.invalidApplier()
                throw null
            }
            // Emit the column node holding the empty state content
            composer.startReusableNode()
            // On first composition a new layout node is built from the constructor factory, and on
            // recomposition the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(applierInstance)
            } else {
                composer.useNode()
            }
            // The measure policy, composition locals, key hash and modifier are all set on the
            // node before its first child is emitted.
            Updater.set(layoutMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy, composer)
            Updater.set(slotTable, ComposeUiNode.Companion.setResolvedCompositionLocals, composer)
            val blockFactory = ComposeUiNode.Companion.setCompositeKeyHash
            // The key hash is written on insertion or when the remembered value differs from the
            // current compound key hash, so an unchanged hash on recomposition causes no write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeUpdater.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, blockFactory)
            }
            Updater.set(materializedModifier, ComposeUiNode.Companion.setModifier, composer)
            val resourceId = SheetIds.no_activities_preview
            // The animation composition is loaded from the no_activities_preview resource, and its
            // current value is passed straight on to show.
            val sliderState = CompositionLoader.rememberComposition(AnimationSpec.Resource(resourceId), composer)
            val animationModifier = modifier.padding(bottom = ThemeAccessorsKt.dimensions(composer).imageBottomPadding)
            // The animation is the first child, so it sits above the title, with
            // imageBottomPadding separating the two.
            ConfettiAnimation.show(
                sliderState.value, animationModifier, true, Int.MAX_VALUE, false, null, null, composer, 1573248, 0, 4194232
            )
            // SemanticsBlock is remembered inside its own replace group, so every recomposition
            // hands the semantics modifier the same instance, and Composer.Empty marks the first
            // pass, when it is created.
            composer.startReplaceGroup(843977736)
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock == Composer.Companion.Empty) {
                semanticsBlock = SemanticsBlock()
                composer.updateRememberedValue(semanticsBlock)
            }
            val function = semanticsBlock as Function1<SemanticsScope, Unit>
            composer.endReplaceGroup()
            // The remembered block marks the title as a heading in the semantics tree, and the
            // subtitle gets no such marking.
            val titleModifier = ClickableModifier.semantics(modifier, false, function)
            val title = StringResources.stringResource(composer, StringIds.savings_direct_deposit_empty_activities_title)
            val titleStyle = ThemeAccessorsKt.typography(composer).appRefresh
            val titleColors = ThemeAccessorsKt.colors(composer).textColors
            val titleAlign = TextAlign(3)
            // Title and subtitle share the typography family, the primary text colour and the
            // alignment value, and they differ only in style (heading versus body) and in the
            // subtitle's top padding.
            Texts.text(
                title, titleModifier, titleColors.primary, 0L, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
                titleStyle.heading, composer, 0, 0, 65016
            )
            val subtitleModifier = modifier.padding(top = ThemeAccessorsKt.dimensions(composer).subtitleTopPadding)
            val subtitle = StringResources.stringResource(composer, StringIds.savings_direct_deposit_empty_activities_subtitle)
            val subtitleStyle = ThemeAccessorsKt.typography(composer).appRefresh
            val subtitleColors = ThemeAccessorsKt.colors(composer).textColors
            val subtitleAlign = TextAlign(3)
            Texts.text(
                subtitle, subtitleModifier, subtitleColors.primary, 0L, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0,
                null, subtitleStyle.body, composer, 0, 0, 65016
            )
            // This closes the column node, so every child above has to be emitted before this
            // call.
            composer.endNode()
        }
    }

    /**
     * The placeholder column stacks loading rows from the top, aligned to the start, and has no
     * modifier of its own beyond the bare Modifier.
     */
    @JvmField
    val placeholderRowsLambda = androidx.compose.runtime.internal.composableLambdaInstance(1691954636, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val layoutMeasurePolicy =
                BoxLayout2.measurePolicy(Arrangement.Top, Alignments.Companion.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val slotTable = composer.currentCompositionLocalMap
            val modifier = androidx.compose.ui.composer.materialize(Modifier)
            val layoutNodeFactory = ComposeUiNode.Companion.constructor
            val identity = composer.applier
            if (identity == null) {
                ComposerEmpty.invalidApplier()
                throw null
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(layoutMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy, composer)
            Updater.set(slotTable, ComposeUiNode.Companion.setResolvedCompositionLocals, composer)
            val blockFactory = ComposeUiNode.Companion.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeUpdater.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, blockFactory)
            }
            Updater.set(modifier, ComposeUiNode.Companion.setModifier, composer)
            composer.startReplaceGroup(1805629619)
            // The range 0..3 is inclusive, so exactly four placeholder rows are emitted inside
            // this replace group.
            for (i in 0..3) {
                ActivityRowPlaceholder.placeholderRow(composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }

    /**
     * This builds the same four-row placeholder column as placeholderRowsLambda, differing only in
     * its lambda and group keys, so the composer tracks the two as separate groups.
     */
    @JvmField
    val placeholderRowsAltLambda = androidx.compose.runtime.internal.composableLambdaInstance(564705525, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val layoutMeasurePolicy =
                BoxLayout2.measurePolicy(Arrangement.Top, Alignments.Companion.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val slotTable = composer.currentCompositionLocalMap
            val modifier = androidx.compose.ui.composer.materialize(Modifier)
            val layoutNodeFactory = ComposeUiNode.Companion.constructor
            val identity = composer.applier
            if (identity == null) {
                ComposerEmpty.invalidApplier()
                throw null
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(layoutMeasurePolicy, ComposeUiNode.Companion.setMeasurePolicy, composer)
            Updater.set(slotTable, ComposeUiNode.Companion.setResolvedCompositionLocals, composer)
            val blockFactory = ComposeUiNode.Companion.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeUpdater.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, blockFactory)
            }
            Updater.set(modifier, ComposeUiNode.Companion.setModifier, composer)
            composer.startReplaceGroup(-1527706604)
            for (i in 0..3) {
                ActivityRowPlaceholder.placeholderRow(composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }

    /**
     * The navigation-bar title shows the all-activity string padded by titlePadding, and its
     * BoxedContentScope argument is never read.
     */
    @JvmField
    val navBarTitleLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1238281461, false) { _: BoxedContentScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Theme values are read by consuming composition locals directly, and each cast throws
            // ClassCastException if the local holds a different type.
            val dimensions = composer.consume(CustomDimensionsHolder.localCustomDimensions) as CustomDimensions
            val modifier = Modifier.padding(dimensions.titlePadding)
            val res = StringResources.stringResource(composer, StringIds.savings_all_activity)
            val typography = (composer.consume(TextStyleDefaults.textStyleLocal) as Typography).appRefresh
            val colors = composer.consume(ThemeColorLocals.LocalColors) as ThemeColors
            Texts.text(
                res, modifier, colors.textColors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.heading, composer, 0, 0, 65528
            )
        }
    }

    /**
     * A single transaction row is shown from fixed sample values, with a click action that is
     * remembered.
     */
    @JvmField
    val transactionPreviewLambda = androidx.compose.runtime.internal.composableLambdaInstance(1466686475, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            // Every field is a literal, so the row looks the same on each composition.
            val transaction = UserActivity(
                "+100.00", "#127533", "memo123", "trans456", null,
                "Aug 22", "Deposit", "Completed", "deposit",
                MobileActivityTransaction.SimplifiedTransactionType.DEBIT
            )
            // The click action is remembered so the row receives the same PreviewClickAction
            // instance on every recomposition instead of a new one each pass.
            composer.startReplaceGroup(-1789699531)
            var dismissAction = composer.rememberedValue()
            if (dismissAction == Composer.Companion.Empty) {
                dismissAction = PreviewClickAction()
                composer.updateRememberedValue(dismissAction)
            }
            val action = dismissAction as Function0<Unit>
            composer.endReplaceGroup()
            ActivityRowPlaceholder.transactionRow(null, transaction, action, composer, 432)
        } else {
            // Reached when the changed bits equal 2 and the composer is skipping, which is the
            // same test as in the other lambdas, written negated with the branches swapped.
            composer.skipToGroupEnd()
        }
    }

    init {
        // Themed wrapper around the transaction preview; created but not kept
        androidx.compose.runtime.internal.composableLambdaInstance(-1737341052, false) { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                ThemeProvider.provide(transactionPreviewLambda, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
