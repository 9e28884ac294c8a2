/*
 * Handles a tap on the remove action of an instrument details page. It logs the tap events, then
 * fetches the instrument's autopay info, which goes to AutopayInfoConsumer. The request runs on
 * the io scheduler and delivers on the ui scheduler, and the subscription is kept in the
 * presenter's disposables.
 */
package settings.ui

import android.view.View
import analytics.events5.AnalyticsEvent2
import analytics.withoutNulls
import com.eldarix.settings.AutopayInfoConsumer
import com.eldarix.settings.InstrumentDetailsPage
import com.eldarix.settings.InstrumentLoadingStartConsumer
import io.reactivex.rxjava3.kotlin.addTo

internal class InstrumentRemoveClickListener(private val page: InstrumentDetailsPage) : View.OnClickListener {
  override fun onClick(view: View): Unit = with(page) {
    presenter.apply {
      instrumentDetailsPath.instrument.let {
        trackingGateway.run {
          logEvent(AnalyticsEvent2.IA_PROFILE_REMOVE_ACCOUNT_TAPPED)
          logEvent(AnalyticsEvent2.REMOVE_INSTRUMENT_CLICKED, mapOf("original_instrument_ari" to it.id).withoutNulls())
          trackAction("remove_instrument")
        }
        // The id is asserted non-null, so an instrument without an id throws here, after the
        // analytics events above have already been logged.
        settingsInternalGateway.getInstrumentAutopayInfo(it.id!!)
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doOnSubscribe(InstrumentLoadingStartConsumer(this))
          .doFinally(LoadingHideAction(this))
          .subscribe(AutopayInfoConsumer(this, it))
          .addTo(disposables)
      }
    }
  }
}
