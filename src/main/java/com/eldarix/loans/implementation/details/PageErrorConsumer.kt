/*
 * Shows any error it receives on the barcode page. A value that is not a Throwable fails the cast.
 */
package com.eldarix.loans.implementation.details

import io.reactivex.rxjava3.functions.Consumer

internal class PageErrorConsumer<T : Any>(private val presenter: BarcodePresenter) : Consumer<T> {
    override fun accept(t: T) {
        presenter.page.showError(t as Throwable)
    }
}
