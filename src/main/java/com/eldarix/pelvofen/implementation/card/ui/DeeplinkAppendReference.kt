/*
 * Function object that builds an item from a string through receiver.dialogState.create and shows
 * it on the presenter's view in APPEND navigation mode.
 */
package com.eldarix.pelvofen.implementation.card.ui

import app.card.CardTabPresenter
import navigation3.NavigationMode

class DeeplinkAppendReference(private val receiver: CardTabPresenter) : (
  String
) -> Unit {
  override fun invoke(p1: String) {
    receiver.getView().showItem(
      receiver.dialogState.create(p1),
      NavigationMode.APPEND
    )
  }
}
