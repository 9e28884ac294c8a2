/*
 * Builds the checkout experience when the page attaches, reacts to the data actions it sends and
 * turns each ending into a result for the result handler. A finish action with a card type asks
 * the coordinator for the next result, and every other ending goes through observeCheckoutClosed,
 * which reports the checkout as CLOSED. The dismissed flag records that a result has been
 * requested, so that a later close of the view does not restart the flow. All subscriptions live
 * in one composite that onDestroy clears.
 */
package com.eldarix.checkout.implementation.envelope

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.checkout.CheckoutState
import app.checkout.envelope.CheckoutEnvelopeData
import app.core.WebViewDelegate
import app.onboarding.state.PfResultHandler
import checkout.CheckoutPfCoordinator
import checkout.createCardTypeResult
import checkout.handleCardTypeResult
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopeExperience.CheckoutEnvelopeExperienceFactory
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.views.EnvelopeView.CloseType
import android.webkit.PermissionRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Presenter for the [CheckoutEnvelopePage].  Builds a [CheckoutEnvelopeExperience] to attach to the [Envelope],
 * then handles the result.
 */
class CheckoutEnvelopePresenter(
  private val checkoutEnvelopeData: CheckoutEnvelopeData,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val envelope: Envelope,
  private val checkoutEnvelopeExperienceFactory: CheckoutEnvelopeExperienceFactory,
  private val webChromeClientCameraHandler: WebViewDelegate,
  internal val pfResultHandler: PfResultHandler,
) {

  private val disposables = CompositeDisposable()
  private lateinit var page: CheckoutEnvelopePage
  private lateinit var experience: CheckoutEnvelopeExperience
  private lateinit var checkoutPfCoordinator: CheckoutPfCoordinator
  private var dismissed: Boolean = false

  /**
   * The page and coordinator are assigned before the experience is created, because its callbacks
   * read both.
   */
  fun observeView(page: CheckoutEnvelopePage) {
    this.page = page
    checkoutPfCoordinator = checkoutEnvelopeData.checkoutPfCoordinator

    experience = checkoutEnvelopeExperienceFactory.create(
        envelope = envelope,
        onData = { data ->
          when (data.userAction) {
            "finish" -> {
              checkoutEnvelopeData.performanceSpanSuccess()
              trackingGateway.trackAction("user_tapped_envelope_checkout_success")
              // With a card type, the coordinator produces the next result, which the result handler shows.
              // On failure, the nav bars are re-enabled and shown before the result handler runs.
              if (data.cardType != null) {
                disposables += checkoutPfCoordinator.createCardTypeResult(data.cardType)
                  .subscribeBy(
                      onSuccess = {
                        dismissed = true
                        pfResultHandler.handlePfResult(it)
                      },
                      onError = {
                        showNavBars()
                        // As the experience's own error does, a failed completion closes the checkout.
                        observeCheckoutClosed()
                      }
                  )
              } else {
                observeCheckoutClosed()
              }
            }

            "updateCheckoutNavigation" -> {
              // Missing flags resolve differently: a null enableNav disables the nav bar, while a
              // null showNav keeps it visible. A payload with neither flag therefore gives a
              // visible but disabled bar.
              page.setNavBarEnabled(data.enableNav == true)
              page.setNavBarVisible(data.showNav != false)
            }

            else -> {
              // Any other action, including a null one, closes the checkout.
              observeCheckoutClosed()
            }
          }
        },
        onError = {
          observeCheckoutClosed()
        },
        additionalQueryParams = checkoutEnvelopeData.queryParams,
    )
    page.showExperience(experience)
  }

  fun observeCheckoutClosed() {
    // Reports CLOSED with no next page, and hands the result handler what the coordinator
    // returns.
    dismissed = true
    disposables += checkoutPfCoordinator.handleCardTypeResult(
        cardTypeResult = CheckoutState.CLOSED,
        nextPage = null,
    )
      .subscribeBy(
          onSuccess = {
            pfResultHandler.handlePfResult(it)
          },
          onError = {
            showNavBars()
          },
      )
  }

  private fun showNavBars() {
    page.setNavBarEnabled(true)
    page.setNavBarVisible(true)
  }

  fun handleClose(closeType: CloseType) {
    // For every close type, the experience is closed and the dismissal is logged before the type
    // is examined.
    experience.close()
    trackingGateway.logEvent(
        AnalyticsEvent2.ENVELOPE_DISMISSED,
        mapOf(
            "flow_type" to experience,
            "params" to experience.queryParams
        )
    )
    when (closeType) {
      CloseType.CANCEL_BUTTON -> {
        with(checkoutEnvelopeData) {
          performanceSpanSuccess()
        }
        trackingGateway.trackAction("user_tapped_envelope_checkout_cancel")
        observeCheckoutClosed()
      }

      else -> {
        // Other close types restart the flow only if no result was requested. For example, once a
        // successful finish has set dismissed, closing the view does nothing more.
        if (!dismissed) {
          with(checkoutEnvelopeData) {
            performanceSpanSuccess()
          }
          page.restartFlow()
        }
      }
    }
  }

  fun onPermissionRequest(request: PermissionRequest) {
    // The permission result is ignored, and the subscription is kept only so that onDestroy can
    // dispose it.
    disposables += webChromeClientCameraHandler.onPermissionRequest(request).subscribeBy()
  }

  fun onDestroy() {
    // clear disposes every pending subscription but leaves the composite usable for later
    // additions.
    disposables.clear()
  }

  /**
   * Factory for [CheckoutEnvelopePresenter].
   */
  interface CheckoutEnvelopePresenterFactory {
    /**
     * Create a [CheckoutEnvelopePresenter].
     */
    fun create(checkoutEnvelopeData: CheckoutEnvelopeData): CheckoutEnvelopePresenter
  }
}
