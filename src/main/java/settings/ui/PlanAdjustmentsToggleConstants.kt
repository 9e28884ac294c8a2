/*
 * Holds the default index for the plan adjustments toggle, which is zero.
 */
package settings.ui

object PlanAdjustmentsToggleConstants {
  const val defaultIndex = 0
}
