package app.promodetail

/** Tracking metadata for an X-off loan detail. */
data class GardaRoDetailTrackingInfo(
  val promoDetailEntryPath: PromoDetailEntryPath,
  val merchantAri: String?,
)
