/*
 * Handles the cancel-code result for the presenter's page. On success it shows a confirmation
 * snackbar and then navigates back. On failure it shows the page's error dialog. The value is cast
 * to ApiResult, so any other type throws at runtime.
 */
package com.eldarix.loans.implementation.details

import io.reactivex.rxjava3.functions.Consumer
import loansui.R
import app.carousel.MessageDialog
import app.network.result.ApiResult

/**
 * [Consumer] for handling responses from the cancel code API (see [ApiResult]).
 */
class CancelResponseConsumer<T : Any>(val presenter: BarcodePresenter) : Consumer<T> {
  override fun accept(t: T) {
    when (val response = t as ApiResult<*, *>) {
      is ApiResult.SuccessResponse -> {
        val page = presenter.page
        val messageBuilder = MessageDialog.SnackbarBuilder(page)
        messageBuilder.messageResId = R.string.loan_barcode_cancel_success
        messageBuilder.build().show()

        page.flowNavigation.goBack(page.context)
      }
      is ApiResult.ServerErrorResponse -> response.body?.let {
        presenter.page.showError(Exception("Server Error"))
      }
      is ApiResult.NetworkError -> presenter.page.showError(response.error)
    }
  }
}
