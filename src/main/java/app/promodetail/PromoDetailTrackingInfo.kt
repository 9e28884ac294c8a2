package app.promodetail

/** Where a promo detail page was opened from, and the merchant it was opened for, if any. */
data class PromoDetailTrackingInfo(
  val entryPath: PromoDetailEntryPath,
  val merchantAri: String?,
)
