package com.eldarix.cashflow.implementation.cashflow.ui.intro

import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * The intro screen in the app theme, drawn from the container's uiEvents and the presenter's
 * current loading and error-dialog flags.
 */
@Composable
fun IntroPageWrapper(container: IntroToCashFlowUnderwritingPageContainer) {
  AppTheme {
    // Each flag is read from the presenter's state at this moment.
    IntroWithLoading(
      container.uiEvents,
      container.presenter.getState().isLoading,
      container.presenter.getState().showErrorDialog,
    )
  }
}
