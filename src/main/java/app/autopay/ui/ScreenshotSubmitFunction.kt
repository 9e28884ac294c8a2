/*
 * Sends a request to turn on autopay for a loan, using a JPEG screenshot as evidence. It logs the
 * submit, shows loading and blocks back navigation. It then picks the endpoint from the builder:
 * flexible autopay with the start date when one is set, and plain autopay with the encoded
 * screenshot otherwise. Each branch attaches its own loan cache subscriber, which runs on
 * subscribe. The call runs on the IO scheduler and delivers to AutopayResponseHandler on the UI
 * scheduler, and EnableBackAction restores back navigation when the call ends.
 */
package app.autopay.ui

import checkout.autopay.AutopayAnalytics
import com.eldarix.payment.implementation.autopay.AutopayPage
import com.eldarix.payment.implementation.autopay.AutopayResponseHandler
import com.eldarix.payment.network.api.request.AutopayRequestJson
import com.eldarix.payment.network.models.FlexibleAutopayRequest
import app.core.toBase64
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import app.autopay.AutopayBuilder
import app.payment.LoansCacheEvictSubscriber
import app.payment.LoansCacheFlushSubscriber
import app.payment.LoansCacheResetSubscriber

class ScreenshotSubmitFunction(
    val page: AutopayPage,
    val builder: AutopayBuilder
) : (ByteArray) -> Unit {
  override fun invoke(screenshot: ByteArray) {

      // Builds a data URI, and the prefix always declares JPEG.
      val evidence = "data:image/jpeg;base64," + screenshot.toBase64()
      val presenter = page.presenter

      presenter.trackingGateway.logEvent(AnalyticsEvent2.AUTOPAY_ENABLE_SUBMIT)
      presenter.trackingGateway.trackAction(AutopayAnalytics.enableSubmitName)

      presenter.page.setLoading(true)
      // Back navigation stays blocked until doFinally runs EnableBackAction, which happens on
      // success, error or disposal.
      presenter.page.setCanGoBack(false)

      val loan = builder.loan
      // Throws if no instrument was chosen; the instrument id is also asserted non-null in every
      // branch below.
      val instrument = builder.instrument!!
      val startDate = builder.date

      val single = presenter.paymentGateway.run {
        if (startDate == null) {
          if (evidence != null) {
            paymentApiService.enableAutopay(loan.id,
                AutopayRequestJson(instrument.id!!, evidence))
                .doOnSubscribe(LoansCacheEvictSubscriber<Disposable>(presenter.paymentGateway))
          } else {
            paymentApiService.enableAutopay(loan.id,
                AutopayRequestJson(instrument.id!!, null))
                .doOnSubscribe(LoansCacheResetSubscriber<Disposable>(presenter.paymentGateway))
          }
        } else {
          // With a start date, the screenshot evidence is not sent at all.
          return@run paymentApiService.enableFlexibleAutopay(loan.id,
              FlexibleAutopayRequest(instrument.id!!, startDate))
              .doOnSubscribe(LoansCacheFlushSubscriber<Disposable>(presenter.paymentGateway))
        }
      }

      // Adding the result to the presenter's disposables means clearing them cancels an in-flight
      // request.
      single
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doFinally(EnableBackAction(presenter))
          .subscribe(AutopayResponseHandler<Unit>(presenter))
          .addTo(presenter.disposables)

  }
}
