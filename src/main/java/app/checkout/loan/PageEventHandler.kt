/*
 * Builds callbacks for three screens. Merchant redirect errors are tracked as an analytics event
 * in the checkout area. Direct deposit UI events become tracking, navigation, link opening or
 * closing. The map factory hands back one MapView that already exists.
 */
package app.checkout.loan

import android.content.Context
import analytics.page.AnalyticsPages
import app.callbacks3.DirectDepositFlowLambda
import com.eldarix.card.implementation.compose.pages.MerchantDeeplinkRedirectPresenter
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositAccountDetailsPresenter
import com.google.android.gms.maps.MapView
import navigation3.NavigationMode
import app.savings9.SavingsEvents
import analytics.events5.AnalyticsEvent2
import app.capture.ContextUtils

internal fun PageEventHandler(
  presenter: MerchantDeeplinkRedirectPresenter,
): (Throwable) -> Unit = { throwable ->
  presenter.trackingGateway.trackEventWithAreaDefaults(
    AnalyticsEvent2.MERCHANT_DEEPLINK_REDIRECT_ERROR,
    AnalyticsPages.checkoutArea,
    throwable,
  )
}

internal fun DirectDepositUiEventHandler(
  presenter: DirectDepositAccountDetailsPresenter,
): (DirectDepositAccountDetailsPresenter.UiEvent) -> Unit = { uiEvent ->
  when (uiEvent) {
    DirectDepositAccountDetailsPresenter.UiEvent.PrimaryClicked -> {
      presenter.tracker.trackEvent(
        SavingsEvents.accountDetailsEventName,
        SavingsEvents.accountDetailsPage,
      )
      // Builds the next path from a DirectDepositFlowLambda that carries this presenter and 0, and
      // adds it with APPEND mode before the coordinator moves on.
      presenter.page.navigateTo(
        presenter.pathFactory.create(DirectDepositFlowLambda(presenter, 0)),
        NavigationMode.APPEND,
      )
      presenter.flowCoordinator.onNext()
    }
    is DirectDepositAccountDetailsPresenter.UiEvent.LinkClicked -> {
      ContextUtils.openLink(presenter.page.context, uiEvent.url, uiEvent.title, null)
    }
    DirectDepositAccountDetailsPresenter.UiEvent.CloseClicked -> {
      presenter.page.close()
    }
  }
}

/**
 * Ignores the Context and returns the same captured MapView on every call, so all callers share
 * one view instance.
 */
internal fun MapViewFactory(
  mapView: MapView,
): (Context) -> MapView = {
  mapView
}
