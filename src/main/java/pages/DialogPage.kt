package pages

import app.bottomsheet.DialogCallbacks

/** A page that shows dialogs through [dialogManager], which closes the open one on cancel. */
interface DialogPage {
  val dialogManager: DialogCallbacks
}
