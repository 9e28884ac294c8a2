/*
 * When it receives a Disposable, such as one given on subscription, it puts the page into its
 * loading state and ignores the disposable.
 */
package com.eldarix.feed.guestMerchantDetails

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class GuestMerchantDetailsLoadingConsumer(
  private val page: GuestMerchantDetailsPage
) : Consumer<Disposable> {

  override fun accept(disposable: Disposable) {
    page.setLoading(true)
  }
}
