package merchantpage

/**
 * What the physical-card question on the merchant details page shows: its copy, and the two
 * checkouts the user can choose between (the card checkout, or paying another way at the POS).
 */
data class PhysicalCardDialogData(
  val launchAffirmCardCheckout: () -> Unit,
  val launchPosCheckout: () -> Unit,
  val title: String,
  val body: String,
  val havePhysicalCard: String,
  val payDifferentWay: String,
)
