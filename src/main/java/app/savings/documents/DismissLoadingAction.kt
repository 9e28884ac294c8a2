/*
 * Action that switches the presenter's page loading indicator off when run, undoing what
 * ShowLoadingConsumer switched on.
 */
package app.savings.documents

import com.eldarix.savings.implementation.documents.SavingsDocumentListPresenter
import io.reactivex.rxjava3.functions.Action

class DismissLoadingAction(owner: SavingsDocumentListPresenter) : Action {
  private val owner: SavingsDocumentListPresenter = owner

  override fun run() {
    owner.page.setLoading(false)
  }
}
