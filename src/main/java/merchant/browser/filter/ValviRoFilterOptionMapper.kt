package merchant.browser.filter

import com.eldarix.network.models.anywhere.ValviRoFilterOption
import filter.state.FilterBaseState
import filter.state.SelectionMode

fun ValviRoFilterOption.toFilterModel(
    filterUsage: String,
    filterId: String,
    titleOverride: String?
): FilterBaseState {
  return FilterBaseState(
      title = titleOverride ?: title,
      valueText = title,
      filterId = filterId,
      isPreselected = isPreselected,
      selectionMode =
          if (filterUsage == "multi_select") {
            SelectionMode.MULTI_SELECT
          } else if (filterUsage == "single_select") {
            SelectionMode.SINGLE_SELECT
          } else {
            SelectionMode.UNKNOWN
          },
      optionId = id,
      isDefault = isDefault,
      avatar = null,
      isDisabled = isDisabled)
}
