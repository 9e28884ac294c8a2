/*
 * RxJava consumer that, each time it receives a Disposable, records AtmLocationViewModel with
 * false on the presenter's performance tracker.
 */
package app.merchant.ui2

import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingConsumer<T>(val viewModel: MerchantDetailsCanadaPresenter) :
  Consumer<Disposable> {

  override fun accept(it: Disposable) {
    viewModel.performanceTracker.track(AtmLocationViewModel, false)
  }
}
