/*
 * Emits a padded column of card details: a row with a logo, a card label and a button row, then an
 * optional cardholder line, a clickable FAQ link and a disclosure text. Nodes are opened and
 * closed in nested pairs. The row closes before the later texts, so those stack in the column
 * below it. Conditional pieces sit in replace groups, and the FAQ click callback is remembered and
 * rebuilt only when the handler changes. The disclosure uses the passed text when there is one,
 * and otherwise one of two string resources chosen by the boolean field.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import theme.AppTheme
import events.UiEventHandler
import app.vcn.page.GooglePayPresenter
import app.card.R as CardR
import app.design.R as DesignR
import app.vcn.R as VcnR

class VirtualCardDetails(
    val cardholderName: String?,
    val onFaqClick: UiEventHandler<GooglePayPresenter.ViewAction>,
    val disclosureText: String?,
    val isStripeDisclosure: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val startPadding = androidx.compose.ui.res.dimensionResource(DesignR.dimen.screen_vertical_small_margin)
            val endPadding = androidx.compose.ui.res.dimensionResource(DesignR.dimen.screen_vertical_small_margin)
            // Start, top and end use the small vertical margin, while the bottom uses the larger
            // vertical margin, so the column has extra space only below its last text.
            val columnModifier = modifier.padding(
                startPadding,
                androidx.compose.ui.res.dimensionResource(DesignR.dimen.screen_vertical_small_margin),
                endPadding,
                androidx.compose.ui.res.dimensionResource(DesignR.dimen.screen_vertical_margin)
            )
            // Outer column
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = androidx.compose.ui.composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            // Without an applier no node can be attached, so invalidApplier fails before the
            // column starts.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new composition creates the node from the Constructor factory. A recomposition
            // reuses the node already at this position.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered one differs.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // Row with the logo, the card label and the buttons
            val rowModifier = modifier.fillMaxWidth(1.0f)
            // The row fills the width, starts its children at the start edge and aligns them to
            // the top unless a child sets its own alignment.
            val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.composer.materialize(rowModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // The logo image gets its content description from an accessibility string resource,
            // so screen readers can announce it.
            androidx.compose.foundation.Image(
                androidx.compose.ui.res.painterResource(DesignR.drawable.affirm_logo, 0, composer),
                androidx.compose.ui.res.stringResource(VcnR.string.accessibility_affirm_logo),
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                0,
                124
            )
            // VerticalAlignElement with Alignment.Bottom places this label at the row's bottom
            // instead of the row's top default. The start padding separates it from the logo.
            val labelModifier = modifier.padding(start = AppTheme.dimensions(composer).labelStartPadding)
                .then(VerticalAlignElement(Alignment.Bottom))
            val labelText = androidx.compose.ui.res.stringResource(CardR.string.limited_use_virtual_card)
            val labelStyle = AppTheme.typography(composer).detailText
            val labelColor = AppTheme.colors(composer).text.primary
            androidx.compose.material.TextKt.b(
                labelText, labelModifier, labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, 0, 0, 65528
            )
            // ButtonRow receives the same FAQ handler as the link below. It is the row's last
            // child, since endNode follows.
            ButtonRow(8, onFaqClick, composer)
            composer.endNode()
            // The cardholder line has its own replace group, so the slots stay consistent whether
            // the name is present or null. A null name emits nothing there.
            composer.startReplaceGroup(-1992977524)
            val name = cardholderName
            if (name != null) {
                val nameModifier = modifier.padding(top = AppTheme.dimensions(composer).cardholderTopPadding)
                val nameStyle = AppTheme.typography(composer).cardholderText
                // The name is passed as the single format argument with the authorized cardholder
                // resource. The line gets a top padding from cardholderTopPadding.
                androidx.compose.material.TextKt.b(
                    androidx.compose.ui.res.StringResources_androidKt.b(CardR.string.authorized_cardholder, arrayOf<Any>(name), composer),
                    nameModifier, AppTheme.colors(composer).text.primary, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, nameStyle, composer, 0, 0, 65528
                )
            }
            composer.endReplaceGroup()
            val faqPadding = modifier.padding(vertical = AppTheme.dimensions(composer).faqVerticalPadding)
            composer.startReplaceGroup(-1992961402)
            // composer.changed compares the handler with the one from the last composition. A
            // different instance rebuilds FaqClickCallback; otherwise the remembered callback is
            // reused, so clickable receives the same lambda. For example, a parent that passes a
            // new handler instance each time causes a rebuild on every recomposition.
            val handlerChanged = composer.changed(onFaqClick)
            var faqClick = composer.rememberedValue()
            if (handlerChanged || faqClick == Composer.Empty) {
                faqClick = FaqClickCallback(onFaqClick, 0)
                composer.updateRememberedValue(faqClick)
            }
            @Suppress("UNCHECKED_CAST")
            val function = faqClick as () -> Unit
            composer.endReplaceGroup()
            // Vertical padding is applied before clickable, so the padded band lies outside the
            // clickable area.
            val faqModifier = faqPadding.clickable(onClick = function)
            val faqStyle = AppTheme.typography(composer).detailText
            val faqColors = AppTheme.colors(composer).text
            androidx.compose.material.TextKt.b(
                androidx.compose.ui.res.stringResource(CardR.string.virtual_card_faq), faqModifier, faqColors.link, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, faqStyle, composer, 0, 0, 65528
            )
            composer.startReplaceGroup(-1992951475)
            // An explicit disclosureText is used as given, and only a null one falls back to a
            // resource chosen by the boolean field. For example, null text with the flag true
            // takes the first resource, and with the flag false the second. Each branch has its
            // own nested group key.
            var disclosure = disclosureText
            if (disclosure == null) {
                if (isStripeDisclosure) {
                    composer.startReplaceGroup(-1651906273)
                    disclosure = androidx.compose.ui.res.stringResource(CardR.string.visa_disclosure_stripe)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1651814234)
                    disclosure = androidx.compose.ui.res.stringResource(CardR.string.visa_disclosure)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            val disclosureStyle = AppTheme.typography(composer).detailText
            // After the fallback, disclosure is never null. It is passed with the secondary text
            // color rather than the primary color used above.
            androidx.compose.material.TextKt.b(
                disclosure, null, AppTheme.colors(composer).text.secondary, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, disclosureStyle, composer, 0, 0, 65530
            )
            // Closes the outer column. Everything emitted since the row closed is a child of that
            // column.
            composer.endNode()
        }
    }
}
