package dialogs

import app.bottomsheet.DialogCallbacks

/**
 * The dialog hooks of the activity that shows the pages (the root activity): it holds the dialog
 * the current page has built, so that a cancel (a page change, a dismiss option) closes it.
 */
interface DialogManager : DialogCallbacks
