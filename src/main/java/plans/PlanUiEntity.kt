package plans

import designsystem.R as DesignSystemR

/**
 * A membership plan as the offer screen shows it: one icon for each offer detail row, in the
 * order of the detail texts.
 */
enum class PlanUiEntity(val offerDetailIcons: List<Int>) {
  DEFAULT(
    listOf(
      DesignSystemR.drawable.icon_zero_percent_apr,
      DesignSystemR.drawable.icon_tag,
      DesignSystemR.drawable.icon_phone,
    ),
  ),
}
