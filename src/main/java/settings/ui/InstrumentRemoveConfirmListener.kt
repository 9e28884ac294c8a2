/*
 * Handles the confirm option of the remove-instrument dialog. It tracks the confirmation, then
 * asks the settings gateway to remove the instrument shown on the details page. The call
 * subscribes on io and observes on ui, and its result goes to RemoveInstrumentConsumer. The
 * disposable joins the presenter's disposables.
 */
package settings.ui

import analytics.events5.AnalyticsEvent2
import analytics.withoutNulls
import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.settings.InstrumentDetailsPage
import com.eldarix.settings.LoadingStopConsumer
import com.eldarix.settings.RemoveInstrumentConsumer
import io.reactivex.rxjava3.kotlin.addTo

internal class InstrumentRemoveConfirmListener(private val page: InstrumentDetailsPage) : DialogOptions.OptionClickListener {
  override fun onOptionClick(dialog: Dialog, optionView: View): Unit = with(page) {
    presenter.apply {
      instrumentDetailsPath.instrument.let {
        trackingGateway.run {
          trackAction("confirm_remove_instrument")
          logEvent(AnalyticsEvent2.INSTRUMENT_REMOVAL_CONFIRMED, mapOf("original_instrument_ari" to it.id).withoutNulls())
        }
        settingsInternalGateway.removeInstrument(it)
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doOnSubscribe(LoadingStopConsumer(this))
          .subscribe(RemoveInstrumentConsumer(this, it))
          .addTo(disposables)
      }
    }
  }
}
