/*
 * Consumer for doOnSubscribe that switches the host presenter's page into loading when
 * subscription starts.
 */
package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingOnSubscribe(private val host: AdditionalInformationPresenter) : Consumer<Disposable> {
  override fun accept(t: Disposable) {
    host.page.setLoading(true)
  }
}
