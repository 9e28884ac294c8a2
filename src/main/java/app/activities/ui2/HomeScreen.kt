/*
 * Builds the savings home screen: a collapsible header inside a modal bottom sheet, with an
 * optional address dialog above it. A table of dimensions for each PanelState feeds
 * MoneyHeroScrollState. That scroll state and the content's ScrollState drive
 * MoneyHeroNestedScrollConnection. Pull-to-refresh resets that connection and then sends a refresh
 * event. Whether the sheet shows follows state.bottomSheet.isVisible through an effect. Sheet and
 * screen content are handed to SavingsHomeSheetContent and MoneyHeroScreenContent, which share the
 * same sheet state, scroll objects and coroutine scope.
 */
package app.activities.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.metadata.DataResult
import app.checkout.ui.MoneyHeroComponentDimens
import app.checkout.ui.MoneyHeroNestedScrollConnection
import app.checkout.ui.MoneyHeroScrollState
import app.checkout.ui.PanelState
import app.resources4.ResourceIds
import app.resources.savings.DimenIds
import theme.LocalColors as LocalThemeColors
import theme.LocalTypography as LocalThemeTypography
import theme.dimensions
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import com.eldarix.ui.components.button.TextButton
import app.copy.render.CopySpanFactory
import app.callbacks3.UiEventHandler
import icons.iconPainter
import java.util.EnumMap
import kotlinx.coroutines.launch

/**
 * Turns SavingsHomeUiState into the screen layout and sends user events out through
 * uiEventHandler; most parameters pass straight through to MoneyHeroScreenContent.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MoneyHeroLayout(
    elevation: Float,
    state: SavingsHomeUiState,
    uiEventHandler: UiEventHandler,
    bottomNavigationBarCallback: (Float) -> Unit,
    finishedAnimation: () -> Unit,
    affirmCopyToAnnotatedStringMapper: CopySpanFactory,
    content: @Composable () -> Unit,
    onChatIconClick: () -> Unit,
) {

    // The map is rebuilt on every recomposition, because dimensionResource can only be read in
    // composition. Only the first instance reaches the scroll connection, since the remember below
    // captures it once.
    val dimensMap = EnumMap<PanelState, MoneyHeroComponentDimens>(PanelState::class.java).apply {
        // In the collapsed header the title shifts left by size7 and is hidden, the balance
        // shrinks to size6, and the rates, investing balance and amount picker all fade out.
        put(
            PanelState.Collapsed,
            MoneyHeroComponentDimens(
                titleOffsetX = -dimensions.size7,
                titleAlpha = 0f,
                balanceSize = dimensions.size6.value.sp,
                balanceShimmerHeight = dimensions.size6,
                boxHeight = dimensionResource(DimenIds.money_hero_collapsed_height),
                availableBalanceLabelSize = dimensionResource(DimenIds.money_hero_available_balance_font_size).value.sp,
                availableBalanceLabelPaddingTop = 0.dp,
                ratesAlpha = 0f,
                grandAmountPaddingTop = 0f,
                investingBalancePaddingTop = 0.dp,
                investingBalanceAlpha = 0.0f,
                nextAmountPickerAlpha = 0.0f,
                ),
        )
        // The resting header shows the title, uses the large size9 balance and shows rates and
        // investing balance, but keeps the next-amount picker hidden.
        put(
            PanelState.Default,
            MoneyHeroComponentDimens(
                titleOffsetX = 0.dp,
                titleAlpha = 1f,
                balanceSize = dimensions.size9.value.sp,
                balanceShimmerHeight = dimensions.size8,
                boxHeight = dimensionResource(DimenIds.money_hero_default_height),
                availableBalanceLabelSize = dimensions.size5.value.sp,
                availableBalanceLabelPaddingTop = dimensions.size4,
                ratesAlpha = 1f,
                grandAmountPaddingTop = 0f,
                investingBalancePaddingTop = dimensions.size10,
                investingBalanceAlpha = 1f,
                nextAmountPickerAlpha = 0f,
                ),
        )
        // The expanded state matches Default except for three values: a taller box,
        // grandAmountPaddingTop of -180f and a visible next-amount picker (alpha 1).
        put(
            PanelState.Expanded,
            MoneyHeroComponentDimens(
                titleOffsetX = 0.dp,
                titleAlpha = 1f,
                balanceSize = dimensions.size9.value.sp,
                balanceShimmerHeight = dimensions.size8,
                boxHeight = dimensionResource(DimenIds.money_hero_expanded_height),
                availableBalanceLabelSize = dimensions.size5.value.sp,
                availableBalanceLabelPaddingTop = dimensions.size4,
                ratesAlpha = 1f,
                grandAmountPaddingTop = -180f,
                investingBalancePaddingTop = dimensions.size10,
                investingBalanceAlpha = 1f,
                nextAmountPickerAlpha = 1f,
                ),
        )
    }

    // The property is copied into a local so Kotlin can smart-cast it to non-null. The dialog is
    // composed on every pass while this value is non-null.
    val accountSettingsState = state.accountSettingsState
    if (accountSettingsState != null) {
        AddressRemediationDialog(
            state = accountSettingsState,
            dismissAddressRemediationDialog = {
                uiEventHandler.dismiss()
            },
            addressRemediationWebFlow = {
                uiEventHandler.webFlow()
            },
        )
    }

    // With skipHalfExpanded set, the sheet only moves between Hidden and Expanded, and it starts
    // hidden.
    val sheetState = rememberModalBottomSheetState(
        skipHalfExpanded = true,
        initialValue = ModalBottomSheetValue.Hidden,
    )
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    val density = LocalDensity.current
    // remember has no keys, so the connection is built once. It keeps the density and dimension
    // map from the first composition even if either changes later.
    val nestedScrollConnection = remember {
        MoneyHeroNestedScrollConnection(
            scrollState = MoneyHeroScrollState(
                density = density,
                panelSizes = dimensMap,
            ),
            contentScrollState = scrollState,
        )
    }

    // The reset is launched and not awaited, so refresh() is sent straight away. refreshing
    // mirrors state.isRefreshing, so the indicator stops only when the state says so.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = {
            coroutineScope.launch { nestedScrollConnection.reset() }
            uiEventHandler.refresh()
        },
    )

    // Keyed on the flag, so each flip cancels any running show or hide animation and starts the
    // opposite one.
    LaunchedEffect(state.bottomSheet.isVisible) {
        if (state.bottomSheet.isVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // rememberModalBottomSheetState keeps the same object across recompositions, so sheetChanged
    // runs once on entry and not on every sheet movement.
    LaunchedEffect(sheetState) {
        uiEventHandler.sheetChanged()
    }

    // Runs once at start and again each time the sheet settles at a new value, and reports 0f to
    // the navigation bar every time.
    LaunchedEffect(sheetState.currentValue) {
        bottomNavigationBarCallback(0f)
    }

    // Only the top corners are rounded, by size5. The screen content gets this sheetState and
    // coroutineScope so it works on the same sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            SavingsHomeSheetContent(
                state = state,
                uiEventHandler = uiEventHandler,
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensions.size5,
            topEnd = dimensions.size5,
        ),
        content = {
            MoneyHeroScreenContent(
                sheetState = sheetState,
                uiEventHandler = uiEventHandler,
                pullRefreshState = pullRefreshState,
                nestedScrollConnection = nestedScrollConnection,
                scrollState = scrollState,
                elevation = elevation,
                state = state,
                affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
                onChatIconClick = onChatIconClick,
                finishedAnimation = finishedAnimation,
                coroutineScope = coroutineScope,
                content = content,
            )
        },
    )
}
