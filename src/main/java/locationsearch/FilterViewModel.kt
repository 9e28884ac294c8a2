/*
 * Pairs a merchant filter action with its selection state and the string resource id of its label.
 */
package locationsearch

import androidx.annotation.StringRes

data class FilterViewModel(
  val event: MapSearchAction.MerchantFilter,
  val filterState: SelectionState,
  @StringRes val filterDisplayValue: Int,
)
