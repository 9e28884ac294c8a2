package com.eldarix.pelvofen.implementation.edu.ui

/** Card Edu Events */
sealed class CardEduEvent {

  /**
   * Message and type are always set; value, helpCenterUrl and trackingEvent may be null.
   */
  data class PelvoFenActionEvent(
      val message: String,
      val value: CardEduAction?,
      val type: ActionTarget,
      val helpCenterUrl: String?,
      val trackingEvent: String?
  ) : CardEduEvent() {
    /** The type of action specified in the help section response. */
    enum class CardEduAction {
      contact_us,
      new_card,
      close_card,
      transaction_issue;
    }

    enum class ActionTarget {
      web_view,
      in_app
    }
  }

  data object BackButtonClicked : CardEduEvent()
}
