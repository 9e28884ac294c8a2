/*
 * Quick filter options kept as a flat list and updated by copying. Selecting an option deselects
 * every option with another optionId, whatever its filter, so selecting with false leaves nothing
 * selected.
 */
package filter.state

data class QuickFilterStateModel(
    val quickFilters: List<FilterBaseState> = listOf(),
) {
  fun selectOption(
      optionId: String,
      isSelected: Boolean,
  ): QuickFilterStateModel {
    return quickFilters(
        quickFilters.map {
          if (it.optionId == optionId) {
            it.copy(isSelected = isSelected, optionId = optionId)
          } else {
            it.copy(isSelected = false)
          }
        })
  }

  fun reset(): QuickFilterStateModel {
    // Each option returns to its default selection.
    return quickFilters(quickFilters.map { it.copy(isSelected = it.isDefault) })
  }

  companion object {
    fun quickFilters(quickFilters: List<FilterBaseState>): QuickFilterStateModel {
      return QuickFilterStateModel(quickFilters = quickFilters)
    }
  }
}
