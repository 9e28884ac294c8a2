/*
 * Shows a failed card fetch as a toast on the presenter's page, which must be a
 * FullScreenTakeoverPage.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import io.reactivex.rxjava3.functions.Consumer

class CardFetchErrorConsumer(
  val presenter: FullScreenTakeoverPresenter
) : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    val throwable = error
    // The message comes from the error, else from its cause, else a fixed text.
    throwable.message?.let { (presenter.page as FullScreenTakeoverPage).showToast(it) }
      ?: throwable.cause?.message?.let { (presenter.page as FullScreenTakeoverPage).showToast(it) }
      ?: (presenter.page as FullScreenTakeoverPage).showToast("Error while fetching a card data")
  }
}
