/*
 * Builds the account-selection row of the deposit/withdraw form by emitting Compose UI nodes
 * directly through a Composer: an outer clickable column wraps a row holding an icon, a text
 * column, a spacer and a chevron. The class is itself a (Composer, Int) -> Unit, and its five
 * constructor values are combined into a remembered NoInstrumentCheck that becomes the click
 * handler of the whole column. What goes into the icon and text column depends on
 * state.selectedInstrument. NoEligibleInstrument and NoInstrument show the bank placeholder icon
 * and one line of copy taken from the state, while ValidInstrument decodes the instrument's Base64
 * icon and shows its title and subtitle. Each startReusableNode is paired with an endNode and each
 * startReplaceGroup with an endReplaceGroup, in nested order, so the slot table keeps the same
 * shape on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE")
package app.depositwithdraw2

import U4.v0_2
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.RowScopeInstance
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectedInstrument
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import events.UiEventHandler
import icons.DrawableIds
import app.capture.DrawableUtils
import androidx.compose.material3.SheetState
import androidx.compose.material.TextKt
import androidx.compose.ui.res.painterResource
import app.resources.savings.StringIds
import theme.AppTheme as Theme
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer

/**
 * The constructor values are only read inside invoke. Each one is checked with composer.changed or
 * changedInstance, so passing a different value for any of them rebuilds the click callback on the
 * next composition.
 */
class AccountSelectionContent(
    val actions: DepositWithdrawStateHolder,
    val navigator: CoroutineScopeHolder,
    val onAccountSelected: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
    val state: DepositWithdrawFormPageState.Loaded,
    val stateHolder: SheetState,
) : (Composer, Int) -> Unit {

    /**
     * The composition calls this with the parent's Composer and a changed bitmask. Only the low
     * two bits of the mask are read here, and nothing is returned: the UI exists only as nodes
     * emitted through the composer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.skipping holds, only composer.skipToGroupEnd() runs
        // and nothing below is built.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The bare Modifier companion is the start of every modifier chain below, so no chain
        // inherits padding or click handling from another.
        val modifier = androidx.compose.ui.Modifier
        // The replace group encloses the remember slot, so the rememberedValue and
        // updateRememberedValue pair below always addresses the same slot position.
        composer.startReplaceGroup(817972606)
        // The non-short-circuit `or` makes every changed call run. Each call consumes its own
        // slot, so stopping early would shift the slots that later reads expect. changedInstance
        // compares actions by identity.
        val invalid = composer.changed(state) or composer.changed(onAccountSelected) or composer.changed(stateHolder) or
            composer.changedInstance(actions) or composer.changed(navigator)
        var onCheckAccount: Any? = composer.rememberedValue()
        // The stored callback is reused unless an input changed or the slot still holds the
        // Composer.Companion.Empty marker. Only then is a new NoInstrumentCheck built and written back with q.
        if (invalid || onCheckAccount === Composer.Companion.Empty) {
            onCheckAccount = NoInstrumentCheck(actions, navigator, onAccountSelected, state, stateHolder)
            composer.updateRememberedValue(onCheckAccount)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onCheckAccount as () -> Unit
        composer.endReplaceGroup()
        // clickable sits on the outer column, so the tap area covers the whole row, including the
        // vertical padding the row adds inside it.
        val selectableModifier = modifier.clickable(onClick = onClick)

        // Outer column
        val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
        val startAlignment = androidx.compose.ui.Alignment.Start
        val columnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
        // The key hash and the composition locals are read before the node is started, so they
        // describe this position in the composition.
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        // materialize resolves any composed modifier elements in the chain against this composer
        // before the chain is stored on the node.
        val columnModifier = androidx.compose.ui.composer.materialize(selectableModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        // Nodes can only be emitted when the composer has an applier. invalidApplier reports the
        // failure before any node is started.
        if (composer.applier == null) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition (inserting) a new ComposeUiNode is made with the Constructor
        // factory. On recomposition the node already at this position is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        // Updater.set writes into the node only on insertion or when the value differs from the
        // one stored for it. An unchanged measure policy or locals map therefore causes no node
        // update.
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        // The modifier is applied last, after the measure policy, the locals and the key hash have
        // been set.
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)

        // Row with icon, texts and chevron
        val rowModifier = modifier.padding(top = Theme.spacing(composer).verticalPadding, bottom = Theme.spacing(composer).verticalPadding)
        // The row lays out its children from the start edge. Each child below passes its own
        // modifier together with centerVertically to rowScope.a.
        val rowPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val selectableComposed = androidx.compose.ui.composer.materialize(rowModifier)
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
        Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(selectableComposed, setModifier)
        val rowScope = androidx.compose.foundation.layout.RowScopeInstance
        // The branch is chosen in this order: NoEligibleInstrument, then NoInstrument, then
        // ValidInstrument. Each branch has its own replace-group key, so switching state replaces
        // that group's content rather than reusing nodes emitted by another branch.
        val selectedInstrument = state.selectedInstrument
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        if (selectedInstrument is SelectedInstrument.NoEligibleInstrument) {
            composer.startReplaceGroup(-297592634)
            // The placeholder icon is a square of placeholderIconSize on each side, with the
            // theme's horizontalPadding before it on the start side.
            val iconModifier = ((rowScope.a(
                        modifier.padding(start = Theme.spacing(composer).horizontalPadding),
                        centerVertically,
                    )).width(Theme.spacing(composer).placeholderIconSize)).height(Theme.spacing(composer).placeholderIconSize)
            // The painter is the bank drawable resource and the content description is the
            // account-selection accessibility string, which the chevron also uses.
            androidx.compose.foundation.Image(
                painterResource(DrawableIds.icon_bank),
                androidx.compose.ui.res.stringResource(StringIds.savings_accessibility_account_selection),
                iconModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                0,
                120,
            )
            // Padding is added after rowScope.a here, so the gap between the icon and the text
            // belongs to the text column's modifier.
            val textColumnModifier = (rowScope.a(modifier, centerVertically)).padding(start = Theme.spacing(composer).horizontalPadding)
            val textColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
            val textColumnKeyHash = composer.compoundKeyHash
            val textColumnLocals = composer.currentCompositionLocalMap
            val composedModifier = androidx.compose.ui.composer.materialize(textColumnModifier)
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
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composedModifier, setModifier)
            // The copy comes from the instrument's selectInstrumentCopies rather than from a
            // string resource, so the state decides the wording.
            val noEligibleAccount = (
                state.selectedInstrument as SelectedInstrument.NoEligibleInstrument
                ).selectInstrumentCopies.noEligibleAccount
            val textStyles = Theme.typography(composer).standard
            // A single line of text in the theme's primary text color and bodyRegular style. The
            // text column gets no further children in this branch.
            TextKt.b(
                noEligibleAccount,
                null,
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
                65530,
            )
            // This closes only the text column node. The row stays open for the spacer and the
            // chevron that follow the branches.
            composer.endNode()
            composer.endReplaceGroup()
        } else if (selectedInstrument is SelectedInstrument.NoInstrument) {
            // This branch matches the NoEligibleInstrument one step for step, except for its group
            // key and for reading noAccount instead of noEligibleAccount.
            composer.startReplaceGroup(-296556490)
            val iconModifier = ((rowScope.a(
                        modifier.padding(start = Theme.spacing(composer).horizontalPadding),
                        centerVertically,
                    )).width(Theme.spacing(composer).placeholderIconSize)).height(Theme.spacing(composer).placeholderIconSize)
            androidx.compose.foundation.Image(
                painterResource(DrawableIds.icon_bank),
                androidx.compose.ui.res.stringResource(StringIds.savings_accessibility_account_selection),
                iconModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                0,
                120,
            )
            val textColumnModifier = (rowScope.a(modifier, centerVertically)).padding(start = Theme.spacing(composer).horizontalPadding)
            val textColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
            val textColumnKeyHash = composer.compoundKeyHash
            val textColumnLocals = composer.currentCompositionLocalMap
            val composedModifier = androidx.compose.ui.composer.materialize(textColumnModifier)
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
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composedModifier, setModifier)
            val noAccount = (
                state.selectedInstrument as SelectedInstrument.NoInstrument
                ).selectInstrumentCopies.noAccount
            val textStyles = Theme.typography(composer).standard
            TextKt.b(
                noAccount,
                null,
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
                65530,
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // A selectedInstrument of any other subtype stops composition here by throwing
            // whatever v0_2.a returns, before any group or node is opened in this branch.
            if (selectedInstrument !is SelectedInstrument.ValidInstrument) {
                throw v0_2.a(composer, -1672167429)
            }
            composer.startReplaceGroup(-295518827)
            // The Base64 icon string is decoded on every composition of this branch, because the
            // resulting bitmap is not remembered.
            val bitmap = DrawableUtils.decodeBase64Bitmap(
                (state.selectedInstrument as SelectedInstrument.ValidInstrument).instrument.icon,
            )
            // This inner replace group wraps only the icon's modifier and Image, and it is closed
            // before the text column starts.
            composer.startReplaceGroup(-1672097150)
            // A valid instrument's icon is sized with iconSize, while both placeholder branches
            // use placeholderIconSize.
            val iconModifier = ((rowScope.a(
                        modifier.padding(start = Theme.spacing(composer).horizontalPadding),
                        centerVertically,
                    )).width(Theme.spacing(composer).iconSize)).height(Theme.spacing(composer).iconSize)
            // asImageBitmap wraps the decoded Android bitmap so that BitmapPainter can draw it in
            // a Compose Image.
            val imageBitmap = bitmap.asImageBitmap()
            androidx.compose.foundation.Image(
                BitmapPainter(imageBitmap),
                androidx.compose.ui.res.stringResource(StringIds.savings_accessibility_account_selection),
                iconModifier,
                null,
                null,
                0.0f,
                null,
                composer,
                0,
                120,
            )
            composer.endReplaceGroup()
            val textColumnModifier = (rowScope.a(modifier, centerVertically)).padding(start = Theme.spacing(composer).horizontalPadding)
            val textColumnPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0)
            val textColumnKeyHash = composer.compoundKeyHash
            val textColumnLocals = composer.currentCompositionLocalMap
            val composedModifier = androidx.compose.ui.composer.materialize(textColumnModifier)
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
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textColumnKeyHash, setKeyHash)
            }
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(composedModifier, setModifier)
            // The title and subtitle are stacked in the text column. The title uses the primary
            // color and bodyRegular style, and the subtitle below it uses the secondary color and
            // subheadRegular style.
            val title = (state.selectedInstrument as SelectedInstrument.ValidInstrument).instrument.title
            val titleStyles = Theme.typography(composer).standard
            TextKt.b(
                title,
                null,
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
                titleStyles.bodyRegular,
                composer,
                0,
                0,
                65530,
            )
            val subtitle = (state.selectedInstrument as SelectedInstrument.ValidInstrument).instrument.subtitle
            val subtitleStyles = Theme.typography(composer).standard
            TextKt.b(
                subtitle,
                null,
                Theme.colors(composer).text.secondary,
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
                subtitleStyles.subheadRegular,
                composer,
                0,
                0,
                65530,
            )
            // This closes the text column whose children are the title and subtitle texts.
            composer.endNode()
            composer.endReplaceGroup()
        }
        // The spacer comes after whichever content the branch emitted, so the chevron is always
        // the row's last child.
        androidx.compose.foundation.layout.Spacer(rowScope.b(modifier, 1.0f), composer)
        // The chevron is drawn in every state with end padding and chevronSize. It carries the
        // same accessibility string as the icon.
        androidx.compose.foundation.Image(
            painterResource(DrawableIds.icon_single_chevron_right),
            androidx.compose.ui.res.stringResource(StringIds.savings_accessibility_account_selection),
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
        // The first endNode closes the row and the second closes the outer column, matching the
        // order in which startReusableNode was called.
        composer.endNode()
        composer.endNode()
    }
}
