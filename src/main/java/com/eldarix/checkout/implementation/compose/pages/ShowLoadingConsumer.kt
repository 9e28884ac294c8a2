package com.eldarix.checkout.implementation.compose.pages

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer to provide loading to UI.
 */
public class ShowLoadingConsumer<T>(
    val pageHolder: ReviewAndPaymentPresenter
) : Consumer<Disposable> {

    /**
     * Runs when the source is subscribed.
     */
    override fun accept(disposable: Disposable): Unit = pageHolder.page.showLoading()
}
