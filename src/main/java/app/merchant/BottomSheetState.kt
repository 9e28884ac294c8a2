/*
 * Bundles a sheet's title, body, two labels and two checkout launchers.
 */
package app.merchant

data class BottomSheetState(
  val launchAffirmCardCheckout: () -> Unit,
  val launchPosCheckout: () -> Unit,
  val title: String,
  val body: String,
  val cta1: String,
  val cta2: String
)
