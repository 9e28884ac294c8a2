/*
 * Models the loading of upsell copies: Loading until Loaded carries them.
 */
package app.savings.state

import affirm.state.AffirmMoneyUpsellCopies

sealed class CopiesState {
  data object Loading : CopiesState()
  data class Loaded(val copies: AffirmMoneyUpsellCopies) : CopiesState()
}
