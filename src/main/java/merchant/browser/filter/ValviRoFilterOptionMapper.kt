/*
 * Converts a network filter option into a FilterBaseState, copying its id, title, selection and
 * default flags and attaching the owning filter's id and usage mode.
 */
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
      filterTitle = titleOverride ?: title,
      optionTitle = title,
      filterId = filterId,
      isSelected = isSelected,
      usage =
          if (filterUsage == "multi_select") {
            SelectionMode.MULTI_SELECT
          } else if (filterUsage == "single_select") {
            SelectionMode.SINGLE_SELECT
          } else {
            // Any other usage string, including differently cased text such as "MULTI_SELECT",
            // falls through to UNKNOWN.
            SelectionMode.UNKNOWN
          },
      optionId = id,
      isDefault = isDefault)
}
