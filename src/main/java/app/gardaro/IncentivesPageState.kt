/*
 * Generic page state: an optional response plus error, promo-detail and loading flags, all
 * defaulting to off.
 */
package app.gardaro

data class IncentivesPageState<I : Any?>(
  val response: I? = null,
  val showError: Boolean = false,
  val showPromoDetails: Boolean = false,
  val isLoading: Boolean = false
)
