/*
 * Immutable state of the merchant browser. Each with helper returns a copy, and toViewState maps
 * the current copy to the screen's ValviRoViewModel.
 */
package com.eldarix.feed.valviRo

import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import valviro.CategoryState
import valviro.ValviRoViewModel

/**
 * The merchant browser's state as the controller keeps it; [toViewState] gives what the screen
 * shows.
 */
data class ValviRoState(
  val isLoading: Boolean = false,
  val pageTitle: String? = null,
  val nextPagingPath: String? = null,
  val isPaginationEnabled: Boolean = false,
  val link: String? = null,
  val categories: List<CategoryState> = emptyList(),
  val mode: Mode = Mode.Loading,
  val merchantUnits: List<UniversalSearchUnit> = emptyList(),
  val isFetchingNextPage: Boolean = false,
) {
  /**
   * Loading is the default, so a new state shows loading until a mode is set.
   */
  enum class Mode { Loading, Loaded, Empty }

  fun withCategories(categories: List<CategoryState>) = copy(categories = categories)

  fun withMode(mode: Mode) = copy(mode = mode)

  /**
   * Replaces the whole list, unlike withMerchants, which keeps the earlier pages.
   */
  fun withMerchantUnits(units: List<UniversalSearchUnit>) = copy(merchantUnits = units)

  /** Appends a next page of merchants. */
  fun withMerchants(units: List<UniversalSearchUnit>) = copy(merchantUnits = merchantUnits + units)

  /**
   * Only Loaded carries the merchants, paging path and next-page flag. isLoading becomes
   * isFilterLoading in every mode, while pageTitle, link and isPaginationEnabled are not passed
   * on.
   */
  fun toViewState() = ValviRoViewModel(
    mode = when (mode) {
      Mode.Loading -> ValviRoViewModel.Mode.Loading
      Mode.Empty -> ValviRoViewModel.Mode.EmptyMode
      Mode.Loaded -> ValviRoViewModel.Mode.Loaded(merchantUnits, nextPagingPath, isFetchingNextPage)
    },
    categories = categories,
    isFilterLoading = isLoading,
  )
}
