/*
 * Action that, when run, asks the presenter's page to open the file given at construction as a
 * PDF.
 */
package app.savings.documents

import com.eldarix.savings.implementation.documents.SavingsDocumentListPresenter
import io.reactivex.rxjava3.functions.Action
import java.io.File

class ExportFileAction(owner: SavingsDocumentListPresenter, file: File) : Action {
  private val file: File
  private val owner: SavingsDocumentListPresenter

  init {
    this.owner = owner
    this.file = file
  }

  override fun run() {
    owner.page.openPdf(file)
  }
}
