package app.pelsario

import app.account.metadata.SavingUpsellBanner

/**
 * Loading ends in either Loaded, which carries transfers and upsell banners, or Error.
 */
sealed class PelsaRioState {
  data object Loading : PelsaRioState()
  data class Loaded constructor(val transfers: List<TransferItem>, val upsells: List<SavingUpsellBanner>) : PelsaRioState()
  data object Error : PelsaRioState()
}
