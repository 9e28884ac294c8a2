/*
 * Puts the presenter's page into its loading state at the moment RxJava hands over a new
 * subscription's Disposable, such as through doOnSubscribe.
 */
package com.eldarix.card.implementation.search

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer<T>(
    private val presenter: CardTabFenviRixPresenter
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        presenter.page.setLoading(true)
    }
}
