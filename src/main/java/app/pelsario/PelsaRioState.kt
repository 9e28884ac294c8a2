package app.pelsario

import app.account.metadata.SavingUpsellBanner

/**
 * Loading ends in either LoadedState, which carries transfers and upsell banners, or ErrorState.
 */
sealed class PelsaRioState {
  data object LoadingState : PelsaRioState()
  data class LoadedState constructor(val transfers: List<TransferItem>, val upsells: List<SavingUpsellBanner>) : PelsaRioState()
  data object ErrorState : PelsaRioState()
}
