/*
 * Function object that passes each string to trackInteraction on the presenter's eventLogger.
 */
package com.eldarix.pelvofen.implementation.card.ui

import app.card.CardTabPresenter

class DeclinationImpressionReference(private val receiver: CardTabPresenter) : (
  String
) -> Unit {
  override fun invoke(p1: String) {
    receiver.eventLogger.trackInteraction(p1)
  }
}
