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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.copy.mapping.StatusColors
import app.depositwithdraw2.ActionRunner2
import app.depositwithdraw2.InstrumentSelectAction
import app.limits3.LimitsPageState
import app.limits3.LimitsPageState2
import app.navbar.NavBarWithClick
import app.lazylist.LoadingBox
import app.ui.callbacks.SeenCallback
import settings.ui.SettingsSwitchAction
import events.UiEventHandler
import theme.LocalColors
import theme.LocalTypography
import affirm.theme.localCustomDimensions
import app.ui.text.Text
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction

@Composable
private fun showLabel(label: String) {
  Text(
    modifier = Modifier.padding(top = localCustomDimensions.current.size2),
    text = label, style = LocalTypography.current.displayNumber,
  )
}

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
        // Keyed on the handler, so the action object is rebuilt only when the handler changes.
        SettingsSwitchAction(uiEventHandler, 1)
      },
    )
    // Content runs only when not Loading, and only Loaded draws anything. Error states draw
    // nothing and are reported to the handler instead.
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
        // This is dispatched from composition, so every recomposition while in an error state
        // sends the action again.
        if (state is LimitsPageState2.LimitsPageStateLoadServerError) {
          uiEventHandler.handle(
            LimitsAction.ShowDataLoadServerError(
              errorResponse = state.errorResponse,
              statusCode = state.statusCode,
            ),
          )
        } else {
          // Any state other than Loading, Loaded, Error or NetworkError throws.
          if (state !is LimitsPageState2.LimitsPageStateLoadNetworkError) {
            throw NoWhenBranchMatchedException()
          }

          uiEventHandler.handle(LimitsAction.ShowDataLoadNetworkError(errorMessage = state.errorResponse))
        }
      }
    })
  }

  // The bottom sheet sits outside the Column and appears only when Loaded with a non-null
  // bankBalanceHalfSheet.
  uiState.pageState.let { if (it is LimitsPageState2.LimitsPageStateLoaded) it.bankBalanceHalfSheet else null }?.let {
    showBottomSheet(
      state = it,
      uiEventHandler = uiEventHandler,
    )
  }
}

@Composable
private fun showCopyWithAction(copy: AffirmCopy, uiEventHandler: UiEventHandler<LimitsAction>) {
  Row(
    modifier = Modifier.padding(top = localCustomDimensions.current.size2),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top,
  ) {
    val style = LocalTypography.current.title3SemiBold
    val color = LocalColors.current.contentAccent
    // The clicked string is ignored. Every click navigates to the how-this-works screen.
    val onClick = remember<(String) -> Unit>(uiEventHandler) {
      { uiEventHandler.handle(LimitsAction.NavigateToHowThisWorksScreen) }
    }
    val onLongClick = remember(uiEventHandler) {
      ActionRunner2(uiEventHandler, 2)
    }

    AffirmCopyText(
      copy = copy,
      onClick = onClick,
      onLongClick = onLongClick,
      style = style,
      color = color,
    )
  }
}


@Composable
private fun showLoadedContent(
  state: LimitsPageState2.LimitsPageStateLoaded,
  uiEventHandler: UiEventHandler<LimitsAction>,
  onPageLoadedSeen: (String) -> Unit,
  onProgressBoxSeen: (String) -> Unit,
) {
  // Background comes before padding so it fills the padded area. End padding is a fixed 26.dp
  // while start follows the theme's pagePadding.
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
        // Keyed on state, so each new Loaded state gets a fresh seen callback.
        SeenCallback(1, onPageLoadedSeen, state)
      }),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val bankInfo = state.bankInfo
    if (bankInfo != null) {
      BankInfo(bankInfo = bankInfo)
    }

    // Each optional section is skipped when its value is null.
    state.title?.let { showCopy(copy = it) }
    state.availableToSyroRenInfo?.let { showLabel(label = it) }
    state.infoTitle?.let { showCopyWithAction(copy = it, uiEventHandler = uiEventHandler) }

    LimitsSection.Content(
      modifier = Modifier.padding(top = localCustomDimensions.current.sectionSpacing),
      loaded = state,
      uiEventHandler = uiEventHandler,
    )

    // Even when visible, nothing is shown if inAppNotification is null.
    AnimatedVisibility(
      visible = state.inAppMessageVisible,
      content = {
        state.inAppNotification?.let {
          InAppNotification(
            text = it.message,
            modifier = Modifier.padding(top = localCustomDimensions.current.pagePadding),
            hasIcon = it.icon != null,
            inAppIcon = it.icon,
            iconColor = StatusColors.colorFor(it.iconColor),
            backgroundColor = StatusColors.colorFor(it.backgroundColor),
            onClose = remember(uiEventHandler, it) {
              InstrumentSelectAction(2, uiEventHandler, it)
            },
            allowDismiss = it.dismissible ?: true,
          )
        }
      },
    )

    state.progressiveLimits?.let { limits ->
      ShowProgressiveLimits(
        modifier = onSeen(
          modifier = Modifier.padding(top = localCustomDimensions.current.pagePadding),
          onSeen = remember(limits, onProgressBoxSeen) {
            EmailPinPresenter(
              loaded = limits,
              showModal = onProgressBoxSeen,
            )
          },
        ),
        state = limits,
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
