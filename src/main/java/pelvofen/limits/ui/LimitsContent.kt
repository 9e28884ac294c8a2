/*
 * Composes the limits page. LimitsContent subscribes to the handler's events() stream, routes
 * transaction and how-this-works actions to navigation callbacks, and then draws showScreen.
 * showScreen shows a nav bar and a loading box. A loaded state renders showLoadedContent, error
 * states dispatch a one-time error action, and a loaded state's bank-balance half sheet appears as
 * a bottom sheet. Child clicks are sent as LimitsAction values to the same handler that
 * LimitsContent listens to.
 */
package pelvofen.limits.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.copy.mapping.StatusColors
import app.limits3.LimitsPageState
import app.limits3.LimitsPageState2.TransactionsDetail
import display.mode.BalanceViewState
import app.limits3.LimitsPageState2
import app.navbar.NavBarWithClick
import app.lazylist.LoadingBox
import events.UiEventHandler
import theme.LocalColors
import theme.LocalTypography
import affirm.theme.localCustomDimensions
import androidx.compose.material.Text
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction

@Composable
fun showLabel(label: String) {
  Text(
    modifier = Modifier.padding(top = localCustomDimensions.current.size2),
    text = label, style = LocalTypography.current.displayNumber,
  )
}

/**
 * The loading box is in loading mode only for LimitsPageStateLoading. The bottom sheet is composed
 * after the Column rather than inside it.
 */
@Composable
fun showScreen(
  uiState: LimitsPageState,
  uiEventHandler: UiEventHandler<LimitsAction>,
  onPageLoadedSeen: (String) -> Unit,
  onProgressBoxSeen: (String) -> Unit,
) {
  Column {
    NavBarWithClick(
      remember(uiEventHandler) {
        { uiEventHandler.handle(LimitsAction.NavigateBack) }
      },
    )
    LoadingBox(loading = uiState.pageState == LimitsPageState2.LimitsPageStateLoading, content = {
      val state = uiState.pageState

      if (state is LimitsPageState2.LimitsPageStateLoaded) {
        showLoadedContent(
          state = state,
          uiEventHandler = uiEventHandler,
          onPageLoadedSeen = onPageLoadedSeen,
          onProgressBoxSeen = onProgressBoxSeen,
        )
      } else if (state != LimitsPageState2.LimitsPageStateLoading) {
        // This is dispatched from an effect keyed on the state, so it is sent once per error state,
        // not again on every recomposition.
        if (state is LimitsPageState2.LimitsPageStateLoadServerError) {
          LaunchedEffect(state) {
            uiEventHandler.handle(
              LimitsAction.ShowDataLoadServerError(
                errorResponse = state.errorResponse,
                statusCode = state.statusCode,
              ),
            )
          }
        } else {
          // Any page state other than loading, loaded or the two error kinds throws
          // NoWhenBranchMatchedException during composition.
          if (state !is LimitsPageState2.LimitsPageStateLoadNetworkError) {
            throw NoWhenBranchMatchedException()
          }

          LaunchedEffect(state) {
            uiEventHandler.handle(LimitsAction.ShowDataLoadNetworkError(errorResponse = state.errorResponse))
          }
        }
      }
    })
  }

  // Yields the half sheet only for a loaded state whose bankBalanceHalfSheet is non-null.
  // Otherwise the chain ends in null and no sheet is drawn.
  uiState.pageState.let { if (it is LimitsPageState2.LimitsPageStateLoaded) it.bankBalanceHalfSheet else null }?.let {
    showBottomSheet(
      data = it,
      uiEventHandler = uiEventHandler,
    )
  }
}

@Composable
fun showCopyWithAction(copy: AffirmCopy, uiEventHandler: UiEventHandler<LimitsAction>) {
  Row(
    modifier = Modifier.padding(top = localCustomDimensions.current.size2),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top,
  ) {
    val style = LocalTypography.current.title3SemiBold
    val color = LocalColors.current.contentAccent
    // The link callback ignores its String argument. Click and long click both navigate to
    // how-this-works, and both lambdas are kept across recompositions until the handler changes.
    val onClick = remember<(String) -> Unit>(uiEventHandler) {
      { uiEventHandler.handle(LimitsAction.NavigateToHowThisWorksScreen) }
    }
    val onLongClick = remember(uiEventHandler) {
      { uiEventHandler.handle(LimitsAction.NavigateToHowThisWorksScreen) }
    }

    AffirmCopyText(
      copy = copy,
      onLinkClick = onClick,
      onLongClick = onLongClick,
      style = style,
      color = color,
    )
  }
}


/**
 * Renders each optional part only when its state field is non-null, top to bottom: bank info,
 * title, available label, info title, limits section, in-app notification and progressive limits.
 */
@Composable
fun showLoadedContent(
  state: LimitsPageState2.LimitsPageStateLoaded,
  uiEventHandler: UiEventHandler<LimitsAction>,
  onPageLoadedSeen: (String) -> Unit,
  onProgressBoxSeen: (String) -> Unit,
) {
  // Page-seen tracking reports messageType, sending "" when it is null. The remembered lambda is
  // rebuilt when the state or the callback changes. The end padding is a fixed 26.dp, while start
  // and bottom come from the theme dimensions.
  Column(
    modifier = Modifier
        .verticalScroll(rememberScrollState())
        .fillMaxSize()
        .background(color = LocalColors.current.pageBackground, shape = RectangleShape)
        .padding(
          start = localCustomDimensions.current.pagePadding,
          end = 26.dp,
          bottom = localCustomDimensions.current.bottomPadding,
        )
        .onSeen(remember(onPageLoadedSeen, state) {
        { onPageLoadedSeen(state.messageType.orEmpty()) }
      }),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val bankInfo = state.bankInfo
    if (bankInfo != null) {
      bankInfo.BankInfoContent()
    }

    state.title?.let { showCopy(copy = it) }
    state.availableToSyroRenInfo?.let { showLabel(label = it) }
    state.infoTitle?.let { showCopyWithAction(copy = it, uiEventHandler = uiEventHandler) }

    LimitsSection(
      modifier = Modifier.padding(top = localCustomDimensions.current.sectionSpacing),
      stateLoaded = state,
      uiEventHandler = uiEventHandler,
    )

    // The notification needs both inAppMessageVisible and a non-null inAppNotification. Only
    // toggling the flag animates.
    AnimatedVisibility(
      visible = state.inAppMessageVisible,
      content = {
        state.inAppNotification?.let {
          // The image shows only when an icon name exists, and the close icon defaults to shown
          // when dismissible is null. A click sends InAppNotificationClick with the notification's
          // uuid.
          it.message.InAppNotification(
            modifier = Modifier.padding(top = localCustomDimensions.current.pagePadding),
            showImage = it.icon != null,
            iconName = it.icon,
            color = StatusColors.colorFor(it.iconColor),
            background = StatusColors.colorFor(it.backgroundColor),
            onClick = remember(uiEventHandler, it) {
              { uiEventHandler.handle(LimitsAction.InAppNotificationClick(it.uuid)) }
            },
            hasCloseIcon = it.dismissible ?: true,
          )
        }
      },
    )

    state.progressiveLimits?.let { limits ->
      ShowProgressiveLimits(
        modifier = Modifier.padding(top = localCustomDimensions.current.pagePadding).onSeen(
          remember(limits, onProgressBoxSeen) {
            {
              // Both progressive-limit variants report their paynowLimitProgressState, so
              // onProgressBoxSeen gets the same field whichever variant is present.
              onProgressBoxSeen(
                when (limits) {
                  is LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitReached -> limits.paynowLimitProgressState
                  is LimitsPageState2.ProgressiveLimitsState.ProgressiveLimitsMaxLimitNotReached -> limits.paynowLimitProgressState
                }
              )
            }
          },
        ),
        progressiveLimits = limits,
      )
    }
  }
}

@Composable
private fun showCopy(copy: AffirmCopy) {
  AffirmCopyText(
    copy = copy,
    modifier = Modifier.padding(top = localCustomDimensions.current.sectionSpacing),
    style = LocalTypography.current.title3,
  )
}

/**
 * The limits details page: [showScreen] over the page's state, with its transaction and
 * how-this-works actions opening their pages through the given callbacks (the latter needs the
 * loaded limits details).
 */
@Composable
fun LimitsContent(
  state: LimitsPageState,
  onAction: UiEventHandler<LimitsAction>,
  onTransactionClick: (TransactionsDetail) -> Unit,
  onHowThisWorksClick: (BalanceViewState) -> Unit,
) {
  // Keyed on the handler and limitsDetails. When either changes, the old subscription is disposed
  // and a new one captures the current details, so how-this-works always receives the latest ones.
  DisposableEffect(onAction, state.limitsDetails) {
    val subscription = onAction.events().subscribe { action ->
      when (action) {
        is LimitsAction.OpenRecentTransactionClicked -> onTransactionClick(action.transactionDetail)
        is LimitsAction.OpenPendingTransactionClicked -> onTransactionClick(action.transactionDetail)
        // While limitsDetails is null, this action opens nothing.
        LimitsAction.NavigateToHowThisWorksScreen -> state.limitsDetails?.let(onHowThisWorksClick)
        else -> Unit
      }
    }
    // Disposing on key change or when leaving composition stops a stale subscription from also
    // firing navigation.
    onDispose { subscription.dispose() }
  }
  // Page-loaded reporting does nothing here. Seeing the progress box sends ProgressBarSeen through
  // the same handler.
  showScreen(
    uiState = state,
    uiEventHandler = onAction,
    onPageLoadedSeen = {},
    onProgressBoxSeen = { onAction.handle(LimitsAction.ProgressBarSeen) },
  )
}
