/*
 * Turns loading on for the EditEmailState page when an Rx chain is subscribed, and ignores the
 * disposable it receives.
 */
package settings.ui

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer(private val page: EditEmailState) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) = page.page.setLoading(true)
}
