/*
 * Handles a tap on a logo-row entity. It first tracks the click when the entity's tracker names an
 * element. It then requests financial credit info and passes the result to a
 * CreditInfoResponseHandler wrapping a LogoEntityCreditHandler for that entity. A failed request
 * shows the page's no-internet error.
 */
package com.eldarix.search.implementation.universalsearch

import com.eldarix.shopping.search.network.generated.LogoRowV2
import app.network.result.ApiResult
import app.search2.CreditInfoResponseHandler
import app.search2.LogoEntityCreditHandler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.providers.SearchTracker

internal class SearchEntityClickHandler(
  private val receiver: UniversalSearchPresenter
) : (LogoRowV2.Entity) -> Unit {
  override fun invoke(entity: LogoRowV2.Entity) {
    val clickElement = entity.trackerV3?.interaction?.elementName
    // An entity without an interaction element name skips tracking but still starts the credit
    // fetch below.
    clickElement?.let { element ->
      val sessionId = receiver.path.sessionId
      val uniqueId = receiver.queryUuid
      val trackerV3 = entity.trackerV3
      val universalSearchTracker = receiver.universalSearchTracker
      receiver.trackingGateway.trackEvent(
          element,
          merchantAri = trackerV3?.interaction?.merchantAri,
          metadata = SearchTracker.buildInteractionMetadata(trackerV3, sessionId, uniqueId, false))
    }

    val disposable =
        receiver
            .fetchFinancialCreditInfo()
            .subscribeBy(
                onSuccess =
                    CreditInfoResponseHandler(LogoEntityCreditHandler(receiver, entity), receiver),
                onError = { receiver.page.showNoInternetError(ApiResult.NetworkError(it)) })
    // The subscription joins the presenter's disposables so it can be disposed together with the
    // presenter's other subscriptions.
    disposable.addTo(receiver.disposables)
  }
}
