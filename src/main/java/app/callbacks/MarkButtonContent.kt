/*
 * Emits a padded column for a box scope: a row holding a logo and a text column with a title and a
 * mark, followed by a full-width small button. Each invoke call either skips or rebuilds the whole
 * tree against the passed composer. Each layout node is opened with startReusableNode, configured
 * through Updater, filled with its children and closed with endNode. The three endNode calls must
 * stay paired, in reverse order, with the three nodes opened. Two fields steer independent
 * choices: selectedButtonType picks the logo and buttonType picks the button styling.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.callbacks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.copy.ui.MarkText
import theme.AppTheme
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.Buttons

/**
 * Holds every input the body needs as constructor fields, so an instance can be passed wherever a
 * three-argument content function taking a BoxScope is expected.
 */
class MarkButtonContent(
    val buttonType: ButtonEmphasis,
    val buttonText: String,
    val onButtonClick: () -> Unit,
    val selectedButtonType: ButtonEmphasis,
    val markText: String,
    val mark: AffirmCopy.AffirmMark
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        boxedContentScope: BoxScope,
        composer: Composer,
        intValue: Int
    ) {
        // When the changed flags match this mask and the composer allows skipping, skipToGroupEnd
        // keeps the nodes emitted before. Any other combination falls through and re-emits
        // everything below.
        if ((intValue and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val startPadding = AppTheme.dimensions(composer).contentHorizontalPadding
            val endPadding = AppTheme.dimensions(composer).contentHorizontalPadding
            // The same horizontal padding goes on both sides and the same vertical padding on top
            // and bottom, so the content sits in a symmetric inset.
            val columnModifier = fullWidth.padding(
                startPadding,
                AppTheme.dimensions(composer).contentVerticalPadding,
                endPadding,
                AppTheme.dimensions(composer).contentVerticalPadding
            )
            val top = Arrangement.Top
            val start = Alignment.Start
            // Outer column
            val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(top, start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = androidx.compose.ui.composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            // Without an applier no node tree can receive the column, so invalidApplier fails
            // before any node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new UI node is created from the shared Constructor factory.
            // On recomposition the node already at this position is reused.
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
            // The key hash is written only when the node is new or the remembered value differs,
            // which avoids a redundant update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            // Row with the logo and the mark text
            val rowModifier = modifier.padding(bottom = AppTheme.dimensions(composer).header.bottomPadding)
            // The row has only a bottom padding from the header dimensions, which keeps a gap
            // between the logo-and-text row and the button emitted after the row closes.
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
            // Each logo branch runs in its own replace group with a distinct key, so switching
            // selectedButtonType replaces the group's slots instead of reusing the other branch's.
            // For example PRIMARY emits showPartnerLogo, while SECONDARY emits showCardLogo.
            if (selectedButtonType == ButtonEmphasis.PRIMARY) {
                composer.startReplaceGroup(-1414254692)
                showPartnerLogo(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1414209711)
                showCardLogo(composer, 0)
                composer.endReplaceGroup()
            }
            // The spacer is a sibling inside the row, outside both logo groups, and its
            // logoSpacerWidth separates the logo from the text column.
            androidx.compose.foundation.layout.Spacer(modifier.width(AppTheme.dimensions(composer).logoSpacerWidth), composer)
            // Column with the title and the mark
            val textColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(top, start, composer, 0)
            val textKeyHash = composer.compoundKeyHash
            val textLocals = composer.currentCompositionLocalMap
            // The text column gets a plain Modifier, so it adds no padding or size of its own and
            // follows the spacer in the row.
            val textMaterialized = androidx.compose.ui.composer.materialize(modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textMaterialized, setModifier)
            val headings = AppTheme.typography(composer).headings
            val textColors = AppTheme.colors(composer).text
            // markText is passed with the primary text color and the headings title style, ahead
            // of the mark call, inside the text column.
            androidx.compose.material.TextKt.b(
                markText, null, textColors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headings.title, composer, 0, 0, 65530
            )
            val markStyle = AppTheme.typography(composer).markStyle
            val markColors = AppTheme.colors(composer).text
            // The mark is passed with markStyle and the primary text color as the last child of
            // the text column.
            MarkText.show(
                mark, null, null, null, markStyle, null, null, markColors.primary, false, 0, 0, composer, 0, 0,
                1902
            )
            // The first endNode closes the text column and the second closes the row, so the
            // button below becomes the next child of the outer column.
            composer.endNode()
            composer.endNode()
            val secondary = ButtonEmphasis.SECONDARY
            // Only buttonType SECONDARY passes SECONDARY emphasis and the primary action color.
            // Every other value takes the else branch, which leaves both of those arguments null.
            // Each branch has its own replace group key.
            if (buttonType == secondary) {
                composer.startReplaceGroup(918194892)
                val buttonModifier = modifier.fillMaxWidth(1.0f)
                val paddingValues = ButtonSize.SMALL.paddingValues(composer, 6)
                val actionColors = AppTheme.colors(composer).actions
                Buttons.button(
                    buttonText,
                    onButtonClick,
                    buttonModifier,
                    null,
                    RoundedCornerShape(AppTheme.dimensions(composer).buttonCornerRadius),
                    paddingValues,
                    secondary,
                    null,
                    actionColors.primary,
                    null,
                    false,
                    composer,
                    12583296,
                    0,
                    7464
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(918599907)
                val buttonModifier = modifier.fillMaxWidth(1.0f)
                val paddingValues = ButtonSize.SMALL.paddingValues(composer, 6)
                Buttons.button(
                    buttonText,
                    onButtonClick,
                    buttonModifier,
                    null,
                    RoundedCornerShape(AppTheme.dimensions(composer).buttonCornerRadius),
                    paddingValues,
                    null,
                    null,
                    null,
                    null,
                    false,
                    composer,
                    384,
                    0,
                    8104
                )
                composer.endReplaceGroup()
            }
            // Closes the outer column opened first. It must come last so the button stays inside
            // the padded column.
            composer.endNode()
        }
    }
}
