package feed.merchant.ui

import app.feed.action.MerchantUi

/** Invokes the click callback with the stored index and merchant. */
class MerchantClickHandler(
	val onMerchantClick: (Int, MerchantUi) -> Unit,
	val index: Int,
	val merchant: MerchantUi
) : (MerchantUi) -> Unit {
	/**
	 * The argument is ignored; the stored index and merchant are always what gets reported.
	 */
	override fun invoke(clickedMerchant: MerchantUi) {
		onMerchantClick.invoke(index, merchant)
	}
}
