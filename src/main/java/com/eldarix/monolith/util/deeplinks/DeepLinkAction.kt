/*
 * Defines a closed set of deep-link destinations, each either a payload-free object or a data
 * class holding one id string. Because the class is sealed, a when over it can cover every case
 * without an else branch.
 */
package com.eldarix.monolith.util.deeplinks

/**
 * Where to route the user when a deep link intent is received.
 */
sealed class DeepLinkAction {

  object HomeAction : DeepLinkAction()

  object LoanAction : DeepLinkAction()

  data class LoanDetailsAction(val id: String) : DeepLinkAction()

  data class LoanAutoPayAction(val id: String) : DeepLinkAction()

  data class CardAction(val id: String) : DeepLinkAction()

  data class MciAction(val id: String) : DeepLinkAction()

  object SavingsAction : DeepLinkAction()

  data class MarketplaceAction(val id: String) : DeepLinkAction()

  data class EditorialDetailsAction(val id: String) : DeepLinkAction()

  data class ItemEditorialAction(val id: String) : DeepLinkAction()

  data class MerchantDetailsAction(val id: String) : DeepLinkAction()

  /**
   * ValviRoAction and CashbackUnlockAction alone take a nullable id, so their handlers must accept
   * null.
   */
  data class ValviRoAction(val id: String?) : DeepLinkAction()

  object OffersAction : DeepLinkAction()

  object PersonalizationQuizAction : DeepLinkAction()

  object ReferralsAction : DeepLinkAction()

  data class CashbackUnlockAction(val id: String?) : DeepLinkAction()

  object UnknownAction : DeepLinkAction()
}
