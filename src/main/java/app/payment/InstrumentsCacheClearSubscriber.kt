/*
 * RxJava consumer that, each time it receives a Disposable, as from doOnSubscribe, calls the cache
 * invalidator's initialize for the Instruments area.
 */
package app.payment

import app.lazy.ProductArea
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class InstrumentsCacheClearSubscriber(
  private val dependencies: PaymentDependencies
) : Consumer<Disposable> {

  override fun accept(disposable: Disposable) {
    dependencies.cacheResourceInvalidator.initialize(ProductArea.Instruments)
  }
}
