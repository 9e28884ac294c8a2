package com.eldarix.validator

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.capture.ContextUtils

/**
 * Implementers return themselves as view so the shared IME helper can act on them.
 */
interface ImeActionAware {
  val view: EditText

  fun onImeAction()

  object ImeActions {
    /**
     * Hides the keyboard on the done action, otherwise moves focus to the next view below.
     */
    fun advanceFocus(target: ImeActionAware) {
      with(target.view) {
        if (imeOptions == EditorInfo.IME_ACTION_DONE) {
          ContextUtils.hideKeyboard(context)
        } else {
          // When no view lies below, focus stays where it is.
          focusSearch(View.FOCUS_DOWN)?.requestFocus()
        }
      }
    }
  }
}
