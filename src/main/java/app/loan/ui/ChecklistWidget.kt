/*
 * Composes a checklist progress button. checklistWidget builds a full-width, test-tagged, rounded
 * button whose click action is a remembered UiEventAction built from the handler and 0, and it
 * supplies ChecklistWidgetContent as the row content. The content draws a centred box with a
 * progress indicator filled by completedCount over totalCount and a formatted count label, then a
 * column with optional title and subtitle, then a disclosure icon. Both composables skip their
 * bodies when the change flags mark every input unchanged and the composer is skipping. After the
 * group closes, ChecklistWidgetRecompose is registered with the original arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.loan.ui

import carddata.CheckListState
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxWidth
import cardui.R
import imageres.vectorPainter
import keyhash.updateKeyHash
import theme.LocalColors as LocalThemeColors
import theme.LocalDimensions as LocalThemeDimensions
import theme.ThemeColors
import theme.AppDimensions as ThemeDimensions
import theme.colors
import theme.dimensions
import theme.typography
import events.UiEventHandler
import icons.R as IconR
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Checklist widget: a progress circle, a title and a disclosure icon inside an outlined button.
 */
@Suppress("UNCHECKED_CAST")
fun checklistWidget(
    checkListInfo: CheckListState.CheckListInfo,
    uiEventHandler: UiEventHandler,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    // The dirty mask packs one state per parameter, merged with the caller's flags: 4 or 2 for
    // checkListInfo, 32 or 16 for uiEventHandler, and 256 or 128 for modifier, the last judged by
    // instance.
    val restartComposer = composer!!.startRestartGroup(565210069)
    val dirty = (if (restartComposer.changed(checkListInfo)) 4 else 2) or changed or
        (if (restartComposer.changed(uiEventHandler)) 32 else 16) or
        (if (restartComposer.changedInstance(modifier)) 256 else 128)
    // 0x93 keeps bits 0, 1, 4 and 7, so the body is skipped only when all three inputs report
    // unchanged and bit 0 is clear. Worked: 2, 16 and 128 give 146, so a skipping composer jumps
    // to the group end. A changed checkListInfo gives 148, which masks to 144, and the body runs.
    if ((dirty and 0x93) == 146 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // A null modifier falls back to the Modifier companion. The width fill and the
        // checklist_widget tag are always appended after whatever the caller supplied.
        val taggedModifier = ((modifier ?: androidx.compose.ui.Modifier).fillMaxWidth(1.0f)).testTag(
            "checklist_widget"
        )
        val dimensionsLocal = LocalThemeDimensions
        // The corner radius, surface colour and content padding are all read from theme locals at
        // call time.
        val shape = RoundedCornerShape(((restartComposer.consume(dimensionsLocal) as ThemeDimensions).cornerRadius))
        val defaultContentPadding = androidx.compose.material.ButtonDefaults.a
        val buttonColors = androidx.compose.material.ButtonDefaults.a(
            (restartComposer.consume(LocalThemeColors) as ThemeColors).backgroundColors.surface,
            0L,
            0L,
            0L,
            restartComposer,
            0,
            14
        )
        val padding = (restartComposer.consume(dimensionsLocal) as ThemeDimensions).contentPadding
        // The same dimension is used on all four sides.
        val contentPadding = PaddingValues(padding, padding, padding, padding)
        restartComposer.startReplaceGroup(-212876025)
        // 0x70 isolates the handler's bits 4 to 6, and exactly 32 means changed without a further
        // query; otherwise composer.changed decides. If the caller also set 64 there, a changed
        // handler gives 96 and the fallback check answers.
        val handlerChanged = (dirty and 0x70) == 32 || restartComposer.changed(uiEventHandler)
        var onClick = restartComposer.rememberedValue()
        // The click action is rebuilt when the handler changed or the slot still holds the
        // sentinel androidx.compose.runtime.Composer.Companion.Empty. Otherwise the stored UiEventAction instance is reused.
        if (handlerChanged || onClick === androidx.compose.runtime.Composer.Companion.Empty) {
            onClick = UiEventAction(uiEventHandler, 0)
            restartComposer.updateRememberedValue(onClick)
        }
        val onButtonClick = onClick as Function0<Unit>
        restartComposer.endReplaceGroup()
        // p0.y0_2.b receives the click action, the tagged modifier, shape, colours, padding and
        // the row content. rememberComposableLambda keeps one lambda under its key, wrapping a
        // ChecklistWidgetContent built from the current checkListInfo.
        p0.y0_2.b(
            onButtonClick,
            taggedModifier,
            shape,
            null,
            buttonColors,
            contentPadding,
            androidx.compose.runtime.internal.rememberComposableLambda(1180922695, ChecklistWidgetContent(checkListInfo), restartComposer),
            restartComposer,
            806879232,
            28
        )
    }
    // endRestartGroup returns null when no scope is needed. Otherwise the scope gets
    // ChecklistWidgetRecompose with the original four arguments, carrying the caller's changed
    // rather than dirty.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChecklistWidgetRecompose(checkListInfo, uiEventHandler, modifier, changed))
    }
}

/**
 * Button content: the progress circle with its label, the title/subtitle column and the disclosure icon.
 */
class ChecklistWidgetContent(val checkListInfo: CheckListState.CheckListInfo) :
    Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(rowScope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // When bits 1 and 2 of changed are empty, the caller has not classified rowScope, so
        // changedInstance adds 4 or 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(rowScope)) 4 else 2) else changed
        // 0x13 keeps bits 0, 1 and 4, and 18 means rowScope is unchanged, bit 4 is set and bit 0
        // is clear. Worked: changed 16 with an unchanged rowScope gives 18, and a skipping
        // composer returns early. A changed rowScope gives 20, which masks to 16, and the body
        // runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val center = androidx.compose.ui.Alignment.Center
        val modifierCompanion = androidx.compose.ui.Modifier
        // The first child is a centred box node holding the indicator and its label, and endNode
        // closes it before the column starts.
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(center, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = androidx.compose.ui.composer.materialize(modifierCompanion)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // Node setup cannot continue when j() is null. androidx.compose.runtime.invalidApplier() runs, and a NullPointerException
        // is thrown whatever it does.
        if (composer.applier == null) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxModifier, setModifier)
        val indicatorModifier = modifierCompanion.size(dimensions(composer).progressIndicatorSize)
        val formatArgs = arrayOfNulls<Any>(2)
        val info = checkListInfo
        // Progress is a Float division: 2 of 5 gives 0.4. A total of zero yields Infinity or NaN
        // rather than an exception.
        val completed = info.completedCount.toFloat()
        val total = info.totalCount
        val progressColors = colors(composer).iconColors
        val trackColors = colors(composer).backgroundColors
        androidx.compose.material.ProgressIndicatorKt.a(completed / total, indicatorModifier, progressColors.accent, 0.0f, trackColors.neutral, composer, 0)
        val progressText = R.string.card_checklist_progress_circle
        // formatArgs holds completedCount then totalCount and is filled before the string lookup
        // reads it, so 2 of 5 supplies 2 and 5.
        formatArgs[0] = info.completedCount
        formatArgs[1] = total
        val text = androidx.compose.ui.res.StringResources_androidKt.b(progressText, formatArgs, composer)
        val textStyle = typography(composer).labelSmall
        val textColors = colors(composer).textColors
        val textModifier = modifierCompanion.padding(dimensions(composer).spacingSmall)
        val textAlign = androidx.compose.ui.text.style.TextAlign.Center
        androidx.compose.material.TextKt.b(
            text, textModifier, textColors.secondary, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
            textStyle, composer, 0, 0, 65016
        )
        composer.endNode()

        // Small start spacing separates the column from the box, and the result goes through
        // rowScope.b with 1.0f before the column node uses it.
        val columnModifier = rowScope.b(
            modifierCompanion.padding(start = dimensions(composer).spacingSmall),
            1.0f
        )
        val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val materializedColumn = androidx.compose.ui.composer.materialize(columnModifier)
        if (composer.applier == null) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedColumn, setModifier)
        // The title and subtitle each sit in their own replace group, so a null in one does not
        // shift the slots of the other or of the icon.
        composer.startReplaceGroup(1798125235)
        val title = info.title
        if (title != null) {
            val bodyStyles = typography(composer).body
            val titleColors = colors(composer).textColors
            val titleAlign = androidx.compose.ui.text.style.TextAlign.Start
            // The title uses the emphasized body style; the subtitle below uses the regular style.
            // Both use the primary text colour.
            androidx.compose.material.TextKt.b(
                title, null, titleColors.primary, 0L, null, 0L, null, titleAlign, 0L, 0, false, 1, 0, null,
                bodyStyles.emphasized, composer, 0, 3072, 56826
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1798135223)
        val subtitle = info.subtitle
        if (subtitle != null) {
            val bodyStyles = typography(composer).body
            val subtitleColors = colors(composer).textColors
            val subtitleAlign = androidx.compose.ui.text.style.TextAlign.Start
            androidx.compose.material.TextKt.b(
                subtitle, null, subtitleColors.primary, 0L, null, 0L, null, subtitleAlign, 0L, 0, false, 1, 0, null,
                bodyStyles.regular, composer, 0, 3072, 56826
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        // The disclosure icon ends the row after the column, sized from theme dimensions and
        // tinted with the primary icon colour.
        val iconModifier = modifierCompanion.size(dimensions(composer).iconSize)
        androidx.compose.material.IconKt.a(
            vectorPainter(composer, IconR.drawable.icon_disclosure_right),
            null,
            iconModifier,
            colors(composer).iconColors.primary,
            composer,
            48,
            0
        )
    }
}
