/*
 * Passes the result of a barcode FAQ request to the barcode page. A success body goes to setFaqs,
 * a server error shows a generic "Server Error" exception, and a network error shows the
 * underlying error.
 */
package com.eldarix.loans.implementation.details

import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import com.eldarix.loans.network.BarcodeFaqs
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

internal class FaqResponseConsumer<T : Any>(private val presenter: BarcodePresenter) : Consumer<T> {
    override fun accept(t: T) {
        when (val response = t as ApiResult<*, *>) {
            is SuccessResponse -> {
                // A null success body returns early and leaves the page unchanged.
                val response = response.body as BarcodeFaqs? ?: return
                presenter.page.setFaqs(response)
            }
            is ServerErrorResponse -> {
                // The error body is only checked for null: when it is present the page gets a
                // generic exception rather than its contents, and when it is absent nothing is
                // shown.
                val error = response.body as ErrorResponse? ?: return
                presenter.page.showError(Exception("Server Error"))
            }
            is NetworkError -> {
                presenter.page.showError(response.error)
            }
        }
    }
}
