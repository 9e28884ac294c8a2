/*
 * Builds the savings management page: a nav bar on top, then a loading box holding a modal bottom
 * sheet whose body is the menu and whose sheet is an error panel. Data moves one way. The
 * SavingsManagementUiState decides what is drawn: the badges, the ATM item, the loader and whether
 * the sheet is shown. Every tap becomes a SavingsManagementEvent sent to the one handler. The
 * sheet and the state are tied both ways: hasError drives show and hide, and each time the sheet
 * settles at Hidden a HideBottomSheet event goes back to the handler.
 */
@file:JvmName("SavingsManagementScreen")

package app.savings5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.ui.components.button.TextButton
import designsystem.R
import events.UiEventHandler
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.launch
import app.lazylist.LoadingBox
import app.navbar.NavBarWithClick
import savings.injection.SavingsManagementPresenter.SavingsManagementEvent
import savings.R as SavingsR
import app.savings3.SavingsManagementUiState
import theme.AppTheme

/*
 * The savings account management menu as a column of menu items.
 * The disclosure text is shown below when the account status has one.
 */
@Composable
fun SavingsManagementContent(
    uiState: SavingsManagementUiState,
    uiEventHandler: UiEventHandler<SavingsManagementEvent>
) {
    // The menu order is fixed, and the list holds eight items, or nine when the ATM experiment
    // flag is on.
    Column {
        MenuItem(
            icon = painterResource(R.drawable.icon_profile),
            title = stringResource(SavingsR.string.savings_management_account_details),
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.AccountDetailsClicked)
            },
        )
        MenuItem(
            icon = painterResource(R.drawable.icon_bank),
            title = stringResource(SavingsR.string.savings_management_linked_bank_accounts),
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.LinkedBankAccountClicked)
            },
        )
        // A badge stays on until the state reports the feature as opened; for example,
        // hasPelsaRioOpened false gives showBadge true.
        MenuItem(
            icon = painterResource(R.drawable.icon_calendar_checkmark),
            title = stringResource(SavingsR.string.savings_management_scheduled_transfers),
            showBadge = !uiState.hasPelsaRioOpened,
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.PelsaRioClicked)
            },
        )
        MenuItem(
            icon = painterResource(R.drawable.icon_deposit),
            title = stringResource(SavingsR.string.savings_management_direct_deposit),
            showBadge = !uiState.hasDirectDepositEduOpened,
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.DirectDepositClicked)
            },
        )
        // The ATM item is added or dropped as a whole, so the items after it keep their order
        // either way.
        if (uiState.isAtmAccessExperimentEnabled) {
            MenuItem(
                icon = painterResource(R.drawable.icon_pin),
                title = stringResource(SavingsR.string.atm_locations),
                showBadge = !uiState.hasAtmAccessOpened,
                onClick = {
                    uiEventHandler.handle(SavingsManagementEvent.AtmAccessClicked)
                },
            )
        }
        // The item's own thin divider is turned off because the thicker Divider below takes its
        // place and splits the account items from the document items.
        MenuItem(
            icon = painterResource(R.drawable.icon_cone),
            title = stringResource(SavingsR.string.savings_management_limits),
            showDivider = false,
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.LimitsClicked)
            },
        )
        // This divider uses size2 thickness, against size0 inside MenuItem, to mark the group
        // break.
        Divider(
            color = AppTheme.colors.borderNeutralMuted,
            thickness = AppTheme.dimensions.size2
        )
        MenuItem(
            icon = painterResource(R.drawable.icon_doc),
            title = stringResource(SavingsR.string.savings_management_statements),
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.StatementsClicked)
            },
        )
        MenuItem(
            icon = painterResource(R.drawable.icon_doc),
            title = stringResource(SavingsR.string.savings_management_tax_documents),
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.TaxDocumentsClicked)
            },
        )
        MenuItem(
            icon = painterResource(R.drawable.icon_doc),
            title = stringResource(SavingsR.string.savings_management_disclosures),
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.DisclosuresClicked)
            },
        )
        // The disclosure URL is drawn as plain footnote text with no click handling, and nothing
        // is drawn when it is null.
        uiState.accountStatus.disclosureUrl?.let {
            Text(
                text = it,
                modifier = Modifier.padding(AppTheme.dimensions.size3),
                style = AppTheme.typography.footnoteRegular,
            )
        }
    }
}

/**
 * Draws just the Statements and Tax documents items, sending the same events as the matching items
 * in SavingsManagementContent.
 */
@Composable
fun StatementsAndTaxDocumentsButtons(
    uiEventHandler: UiEventHandler<SavingsManagementEvent>
) {
    Column {
        MenuItem(
            icon = painterResource(R.drawable.icon_doc),
            title = stringResource(SavingsR.string.savings_management_statements),
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.StatementsClicked)
            },
        )
        MenuItem(
            icon = painterResource(R.drawable.icon_doc),
            title = stringResource(SavingsR.string.savings_management_tax_documents),
            onClick = {
                uiEventHandler.handle(SavingsManagementEvent.TaxDocumentsClicked)
            },
        )
    }
}

/**
 * The sheet's error panel, shown as a centred warning badge, a title, a subtitle and a full-width
 * primary button. Only the button action comes from the caller; all the text comes from fixed
 * resources.
 */
@Composable
fun ErrorSheet(onCtaClick: () -> Unit) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface)
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimensions.size3,
                top = AppTheme.dimensions.size4,
                end = AppTheme.dimensions.size3,
                bottom = AppTheme.dimensions.size5,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A size6 circle in the attention colour, with the warning icon centred inside it.
        Box(
            modifier = Modifier
                .background(AppTheme.colors.backgroundAttentionSubtle, CircleShape)
                .size(AppTheme.dimensions.size6),
            contentAlignment = Alignment.Center,
        ) {
            // Unlike the menu icons, this icon has a content description, so screen readers
            // announce the warning.
            Icon(
                painter = painterResource(R.drawable.icon_warning),
                contentDescription = stringResource(SavingsR.string.savings_v2_warning_icon),
                tint = AppTheme.colors.contentAttention
            )
        }
        Text(
            text = stringResource(SavingsR.string.savings_management_error_sheet_title),
            style = AppTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.height(AppTheme.dimensions.size2)
        )
        Text(
            text = stringResource(SavingsR.string.savings_management_error_sheet_subtitle),
            style = AppTheme.typography.bodyRegular,
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier.height(AppTheme.dimensions.size6)
        )
        TextButton(
            text = stringResource(SavingsR.string.savings_management_error_sheet_cta),
            onClick = onCtaClick,
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.MEDIUM,
            emphasis = ButtonEmphasis.PRIMARY,
        )
    }
}

/**
 * Owns the bottom sheet state and keeps it in step with uiState in both directions, while the menu
 * stays underneath.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ManagementSheetScaffold(
    uiState: SavingsManagementUiState,
    uiEventHandler: UiEventHandler<SavingsManagementEvent>
) {
    // The sheet starts Hidden, so nothing is shown until the hasError effect calls show.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )

    // This scope is tied to the composition and is used only by the CTA lambda, so the handler
    // call runs in a coroutine launched from the click.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on sheetState, so collection starts once and lasts as long as that state object.
    // snapshotFlow emits the current value when collection begins and again on each change. Its
    // first emission is the initial Hidden, so HideBottomSheet is also sent once at first
    // composition.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }
            .collect(HiddenStateCollector(uiEventHandler))
    }
    // This effect restarts for each new uiState that is not equal to the last one, which cancels
    // any show or hide still animating. For example, an error arrives and show runs, and the sheet
    // leaves Hidden with no event. The user then swipes it away, it reaches Hidden, and the
    // collector above sends HideBottomSheet.
    LaunchedEffect(uiState) {
        with(uiState.hasError) {
            if (this) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
    LoadingBox(
        loading = uiState.isLoading,
        modifier = Modifier.fillMaxSize(),
    ) {
        // The sheet content is always the ErrorSheet; only sheetState decides whether it is on
        // screen.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                ErrorSheet(
                    onCtaClick = {
                        coroutineScope.launch {
                            // This only sends the event and does not touch sheetState. The sheet
                            // moves when a later uiState reruns the hasError effect, or when the
                            // user dismisses it.
                            uiEventHandler.handle(SavingsManagementEvent.HideBottomSheet)
                        }
                    }
                )
            },
            sheetShape = RoundedCornerShape(
                topStart = AppTheme.dimensions.size3,
                topEnd = AppTheme.dimensions.size3,
            )
        ) {

            // The menu stays composed behind the sheet while the sheet is open.
            SavingsManagementContent(uiState, uiEventHandler)

        }
    }
}

/**
 * A single tappable row with an icon, a title that takes the spare width, an optional New badge, a
 * trailing chevron and an optional divider underneath.
 */
@Composable
fun MenuItem(
    icon: Painter,
    title: String,
    showDivider: Boolean = true,
    showBadge: Boolean = false,
    onClick: () -> Unit,
) {
    // The whole column is clickable, divider included. remember keeps one interaction source
    // across recompositions, so the ripple state is not reset.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = AppTheme.colors.borderColor),
                onClick = onClick
            )
            .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(AppTheme.dimensions.size3)
        ) {
            // The icon is decorative, so its description is null and the title text carries the
            // meaning.
            Icon(painter = icon, contentDescription = null)
            Spacer(modifier = Modifier.width(AppTheme.dimensions.size3))
            // weight(1f) lets the title take all the width left over, which pushes the badge and
            // chevron to the right edge whatever the title's length.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.bodyMedium,
            )
            if (showBadge) {
                // RoundedCornerShape(5) is a percentage of the badge size, not a dp value.
                Box(
                    modifier = Modifier.background(
                        AppTheme.colors.backgroundAccent,
                        RoundedCornerShape(5)
                    )
                ) {
                    // The testTag lets UI tests find the badge. The font size and line height
                    // reuse the dimension values as sp; for example, if size3 were 16.dp, the font
                    // would be 16.sp.
                    Text(
                        text = stringResource(SavingsR.string.savings_badge_new),
                        modifier = Modifier
                            .padding(
                                horizontal = AppTheme.dimensions.size2,
                                vertical = AppTheme.dimensions.size1
                            )
                            .testTag("savingsBadgeText"),
                        color = AppTheme.colors.surface,
                        style = TextStyle(
                            fontSize = AppTheme.dimensions.size3.value.sp,
                            fontFamily = FontFamily(Font(R.font.calibre_medium)),
                            textAlign = TextAlign.Center,
                            lineHeight = AppTheme.dimensions.size4.value.sp,
                        ),
                    )
                }
            }
            Icon(
                painter = painterResource(R.drawable.icon_disclosure_right),
                contentDescription = null,
                modifier = Modifier.padding(start = AppTheme.dimensions.size2)
            )
        }
        // showDivider defaults to true, so only callers that pass false lose the thin line.
        if (showDivider) {
            Divider(
                color = AppTheme.colors.borderColor,
                thickness = AppTheme.dimensions.size0
            )
        }
    }
}

/**
 * Only the nav bar is drawn here, with an empty title, and the back icon sends OnBackPressed.
 */
@Composable
fun ManagementSheetHost(uiEventHandler: UiEventHandler<SavingsManagementEvent>) {
    NavBarWithClick(
        onNavigationIconClick = { uiEventHandler.handle(SavingsManagementEvent.OnBackPressed) },
        titleContent = {},
    )
}

/** The savings management page: the nav bar above the menu with its error sheet and loader. */
@Composable
fun SavingsManagementScreen(
    savingsManagementUiState: SavingsManagementUiState,
    relay: UiEventHandler<SavingsManagementEvent>,
) {
    // The nav bar comes first, so the loader, the sheet and its scrim cover only the area below
    // it, and back stays reachable while the error sheet is open.
    Column {
        ManagementSheetHost(relay)
        ManagementSheetScaffold(savingsManagementUiState, relay)
    }
}
