/*
 * Suspend function that calls start on the given sheet presenter.
 */
package app.depositwithdraw.handlers

import sheet.SheetPresenter

internal suspend fun startPresenter(presenter: SheetPresenter) {
  presenter.start()
}
