/*
 * Shows a failed wallet check as a toast on the presenter's page, which must be a
 * FullScreenTakeoverPage.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import io.reactivex.rxjava3.functions.Consumer

class CardWalletErrorConsumer(
  val presenter: FullScreenTakeoverPresenter
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    val throwable = it
    // The message comes from the error, else from its cause, else a fixed wallet text.
    throwable.message?.let { message -> (presenter.page as FullScreenTakeoverPage).showToast(message) }
      ?: throwable.cause?.message?.let { message -> (presenter.page as FullScreenTakeoverPage).showToast(message) }
      ?: (presenter.page as FullScreenTakeoverPage).showToast("Error while checking card in wallet")
  }
}
