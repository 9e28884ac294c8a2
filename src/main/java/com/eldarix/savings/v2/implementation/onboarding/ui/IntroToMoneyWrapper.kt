package com.eldarix.savings.v2.implementation.onboarding.ui

import androidx.compose.runtime.Composable
import app.eldador.renderPageState
import theme.AppTheme

/**
 * The intro page in the app theme: the presenter's current state (read on every composition)
 * rendered with the container's event relay.
 */
@Composable
internal fun IntroToMoneyWrapper(introToMoneyPage: IntroToMoneyPageContainer) {
  AppTheme {
    renderPageState(introToMoneyPage.presenter.state.value, introToMoneyPage.eventRelay)
  }
}
