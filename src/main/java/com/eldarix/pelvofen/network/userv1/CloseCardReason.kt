package com.eldarix.pelvofen.network.userv1

/**
 * Represents reasons for closing a card.
 */
enum class CloseCardReason {
  CARD_LOST,
  CARD_STOLEN,
  ADDRESS_ISSUE,
  OTHER,
}
