/*
 * Emits the frequency-selection part of the deposit/withdraw form straight through a Composer. The
 * output is an outer column holding a clickable row and, below the row, an optional
 * transfer-schedule section. The row shows a tinted refresh icon inside a circular border, the
 * selected frequency's title, a spacer and, when more than one frequency exists, a chevron.
 * Tapping the row runs a remembered FrequencyPickerCheck built from the five constructor values.
 * The same five values go to DepositWithdrawBottomSheet.FrequencySelector when
 * state.selectedTransferSchedule is non-null. Each node start is paired with an endNode and each
 * replace group is closed, in nested order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.depositwithdraw2

import android.graphics.ColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.RowScopeInstance
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import events.UiEventHandler
import icons.DrawableIds
import androidx.compose.material3.SheetState
import p0.d1_2
import androidx.compose.material.TextKt
import androidx.compose.ui.res.painterResource
import app.resources.savings.DimenIds
import app.resources.savings.StringIds
import theme.AppTheme as Theme
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer

/**
 * The five constructor values are used twice: to build the click callback and to pass on to
 * FrequencySelector, so both always see the same state and handler.
 */
class FrequencySelectionContent(
    val actions: DepositWithdrawStateHolder,
    val navigator: CoroutineScopeHolder,
    val onFrequencySelected: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
    val state: DepositWithdrawFormPageState.Loaded,
    val stateHolder: SheetState,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The skip rule is the same as in AccountSelectionContent.invoke, and nothing is emitted
        // when it applies.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = androidx.compose.ui.Modifier

        // Outer column
        val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        // The outer column gets the bare Modifier and no click handler, unlike the account row.
        val composedModifier = androidx.compose.ui.composer.materialize(modifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (composer.applier == null) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composedModifier, setModifier)
        // The callback is cached the same way as in AccountSelectionContent. A new
        // FrequencyPickerCheck is built only when an input changed or the slot holds the Composer.Companion.Empty
        // marker.
        composer.startReplaceGroup(955271544)
        // The non-short-circuit `or` keeps every changed call running, so each one always consumes
        // its slot in the same order.
        val invalid = composer.changed(state) or composer.changed(stateHolder) or composer.changedInstance(actions) or
            composer.changed(navigator) or composer.changed(onFrequencySelected)
        var onCheckFrequency: Any? = composer.rememberedValue()
        if (invalid || onCheckFrequency === Composer.Companion.Empty) {
            onCheckFrequency = FrequencyPickerCheck(actions, navigator, onFrequencySelected, state, stateHolder)
            composer.updateRememberedValue(onCheckFrequency)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onCheckFrequency as () -> Unit
        composer.endReplaceGroup()
        // clickable is attached to the row, not to the column, so the transfer-schedule section
        // below stays outside the tap area.
        val clickableModifier = modifier.clickable(onClick = onClick)

        // Clickable row with icon, title and chevron
        val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = androidx.compose.ui.composer.materialize(clickableModifier)
        if (composer.applier == null) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
        }
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifier, setModifier)
        val rowScope = androidx.compose.foundation.layout.RowScopeInstance
        val refreshPainter = painterResource(DrawableIds.icon_refresh)
        val iconColors = Theme.colors(composer).icon
        // The SDK level is read on every composition, and only the platform filter depends on it.
        // The remaining arguments of the Compose filter are the same on both paths.
        val sdkInt = Build.VERSION.SDK_INT
        val color = iconColors.tint
        val filter: ColorFilter
        // On API level 29 and above the filter comes from androidx.compose.ui.graphics.ColorFilter. Older levels build a
        // PorterDuffColorFilter from the converted color int. Both paths, and d0_2, get the same
        // mode value 5.
        if (sdkInt >= 29) {
            filter = androidx.compose.ui.graphics.ColorFilter.a(color, 5)
        } else {
            val colorInt = androidx.compose.ui.graphics.ColorKt.j(color)
            val porterDuffMode = androidx.compose.ui.graphics.AndroidBlendMode_androidKt.b(5)
            filter = PorterDuffColorFilter(colorInt, porterDuffMode)
        }
        // The tint color and mode value are combined with the platform filter chosen above into
        // the single filter passed to the refresh Image.
        val tintColorFilter = androidx.compose.ui.graphics.ColorFilter(color, 5, filter)
        val accessibilityLabel = androidx.compose.ui.res.stringResource(StringIds.savings_accessibility_frequency_selection)
        // The start padding comes before size, so the row width taken here is horizontalPadding
        // plus iconSize. The border below is drawn only around the iconSize box.
        val sizedModifier = (modifier.padding(start = Theme.spacing(composer).horizontalPadding)).size(Theme.spacing(composer).iconSize)
        val borderWidth = Theme.spacing(composer).borderWidth
        val borderColors = Theme.colors(composer).border
        val circleShape = androidx.compose.foundation.shape.CircleShape
        // The circle border is drawn around the sized box, and the inner padding from
        // border_inside_padding then shrinks the painted icon so it sits inside the circle.
        val iconModifier = (sizedModifier.border(borderWidth, borderColors.regular, circleShape)).padding(androidx.compose.ui.res.dimensionResource(DimenIds.border_inside_padding))
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        androidx.compose.foundation.Image(
            refreshPainter,
            accessibilityLabel,
            rowScope.a(iconModifier, centerVertically),
            null,
            null,
            0.0f,
            tintColorFilter,
            composer,
            0,
            56,
        )
        // The title's vertical padding is the only vertical padding inside this row. The outer
        // column adds none.
        val titleModifier = modifier.padding(horizontal = Theme.spacing(composer).horizontalPadding, vertical = Theme.spacing(composer).verticalPadding)
        // selectedFrequency.title is always shown, whatever number of frequency items exists.
        val title = state.selectedFrequency.title
        val textStyles = Theme.typography(composer).standard
        TextKt.b(
            title,
            titleModifier,
            Theme.colors(composer).text.primary,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyles.bodyRegular,
            composer,
            0,
            0,
            65528,
        )
        androidx.compose.foundation.layout.Spacer(rowScope.b(modifier, 1.0f), composer)
        // The replace group wraps the conditional chevron, so adding or removing it does not shift
        // the slots read after it.
        composer.startReplaceGroup(-891734695)
        // With 0 or 1 frequency items no chevron is drawn, yet the row keeps its click handler.
        // For example, with 3 items the chevron appears.
        if (state.frequencies.frequencyItems.size > 1) {
            androidx.compose.foundation.Image(
                painterResource(DrawableIds.icon_single_chevron_right),
                androidx.compose.ui.res.stringResource(StringIds.savings_accessibility_frequency_selection),
                rowScope.a(
                    (modifier.padding(end = Theme.spacing(composer).horizontalPadding)).size(Theme.spacing(composer).chevronSize),
                    centerVertically,
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                0,
                120,
            )
        }
        composer.endReplaceGroup()
        // This closes the row. The schedule section below is the row's sibling inside the outer
        // column.
        composer.endNode()

        // Transfer schedule section, shown only once a schedule is selected
        val selectedTransferSchedule = state.selectedTransferSchedule
        composer.startReplaceGroup(955337061)
        // When selectedTransferSchedule is null, only the empty replace group is recorded and
        // nothing is drawn under the row.
        if (selectedTransferSchedule != null) {
            // d1_2.a gets a modifier with horizontal padding and the theme's divider color, and it
            // comes before FrequencySelector in the column.
            d1_2.a(
                modifier.padding(horizontal = Theme.spacing(composer).horizontalPadding),
                Theme.colors(composer).divider,
                0.0f,
                0.0f,
                composer,
                0,
                12,
            )
            // FrequencySelector receives the same actions, scope, handler, state and sheet state
            // as the click callback, along with the composer.
            DepositWithdrawBottomSheet.FrequencySelector(
                0x8040 or DepositWithdrawFormPageState.Loaded.`$stable`,
                actions,
                navigator,
                onFrequencySelected,
                state,
                stateHolder,
                composer,
            )
        }
        composer.endReplaceGroup()
        // This closes the outer column, which was opened before the row and is closed after the
        // optional schedule section.
        composer.endNode()
    }
}
