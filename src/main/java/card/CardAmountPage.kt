package card

import paths.PageOptions

/** A card-tab page that carries the approved purchase amount; it is rebuilt with a new one. */
interface CardAmountPage {
  fun withJaldelinAmount(jaldelinAmount: String): PageOptions
}
