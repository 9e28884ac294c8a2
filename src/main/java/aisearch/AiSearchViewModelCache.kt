/*
 * Pairs a search view model with the Date at which it was saved.
 */
package aisearch

import aisearch2.AiSearchViewModel
import java.util.Date

data class AiSearchViewModelCache(
  val viewModel: AiSearchViewModel,
  val viewModelSavedTime: Date
)
