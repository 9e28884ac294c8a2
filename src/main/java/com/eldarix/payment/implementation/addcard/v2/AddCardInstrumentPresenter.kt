package com.eldarix.payment.implementation.addcard.v2

import android.widget.LinearLayout
import app.ui.FlowHost
import com.eldarix.instruments.network.api.models.Instrument
import navigation3.NavigationMode
import payment.InstrumentConverter

class AddCardInstrumentPresenter internal constructor(
  private val returnPath: InstrumentConverter?,
) {
  // The attached page, which also implements [FlowHost].
  var page: LinearLayout? = null

  /** Lets go of the page when it leaves the window. */
  fun unbind() {
    page = null
  }

  /** Shows the page built by [returnPath] for the [instrument], or the empty state when there is no [returnPath]. */
  fun addInstrument(instrument: Instrument) {
    // The local copy lets the null check narrow the type for the else branch.
    val returnPath = returnPath

    // The page must be set before this runs, and it must implement FlowHost or the cast
    // throws.
    if (returnPath == null) {
      (page as FlowHost).showEmpty()
    } else {
      (page as FlowHost).showItem(returnPath.toItem(instrument), NavigationMode.REPLACE_PREVIOUS_INSTANCE)
    }
  }

  // region presentation
  interface PresenterFactory {
    fun create(returnPath: InstrumentConverter?): AddCardInstrumentPresenter
  }
  // endregion
}
