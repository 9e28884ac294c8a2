package app.savings.state

import upsell.MoneyUpsellCopies

sealed class CopiesState {
  data object Loading : CopiesState()
  data class Loaded(val copies: MoneyUpsellCopies) : CopiesState()
}
