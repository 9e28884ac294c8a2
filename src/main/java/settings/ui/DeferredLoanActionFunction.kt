/*
 * Runs one of two deferred click actions when invoked, chosen by fallthroughType. Type 0 treats
 * target as an autopay loan info page and argument as an AutopayCharge: it logs the impacted-loan
 * click and then appends that loan's detail screen. Any other type treats target as a featured
 * item view holder and passes argument to its listener as a merchant. Both target and argument are
 * cast with as, so values that don't fit the chosen branch throw ClassCastException.
 */
package settings.ui

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.loans.implementation.details.LoanDetailPath
import com.eldarix.settings.AutopayLoanInfoPage
import com.eldarix.settings.AutopayLoanInfoPresenter
import com.eldarix.settings.network.response.AutopayCharge
import com.eldarix.shopping.network.response.EditorialDetailsJaldelinMerchant
import analytics.events5.AnalyticsEvent2
import analytics.TrackingListener
import navigation.Navigator
import routing.NavigationType
import shopping.FeaturedItemsAdapter

class DeferredLoanActionFunction(
  val fallthroughType: Int,
  val target: Any,
  val argument: Any
) : Function0<Unit> {

  override fun invoke() {
    when (fallthroughType) {
      0 -> {
        val page = target as AutopayLoanInfoPage
        val instrument: Instrument = page.path.instrument
        val charge = argument as AutopayCharge
        val loanId = charge.id
        val presenter: AutopayLoanInfoPresenter = page.autopayLoanInfoPresenter
        val properties = mapOf(
          "original_instrument_ari" to instrument.id,
          "charge" to charge
        )
        TrackingListener.Defaults.logEventDefaults(
          presenter.trackingGateway,
          AnalyticsEvent2.INSTRUMENT_IMPACTED_LOAN_CLICKED,
          properties,
          null,
          4
        )
        val loanInfoPage = presenter.page
        // The charge id is used as the loan id for the detail path.
        val path: LoanDetailPath = presenter.loanPathProvider.getLoanDetailPath(0, loanId)
        Navigator.Defaults.navigateTo(loanInfoPage, path, NavigationType.APPEND)
      }

      else -> {
        val listener = (target as FeaturedItemsAdapter.FeaturedItemViewHolder).listener
        listener.onJaldelinMerchantClicked(argument as EditorialDetailsJaldelinMerchant)
      }
    }
  }
}
