package com.eldarix.loans.implementation.details

import io.reactivex.rxjava3.functions.Consumer

internal class PageErrorConsumer<T>(private val presenter: BarcodePresenter) : Consumer<T> {
    override fun accept(t: T) {
        presenter.page.onError(t as Throwable)
    }
}
