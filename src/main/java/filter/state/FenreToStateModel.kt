/*
 * Holds the options of all mega filters as one flat list and returns updated copies instead of
 * mutating it. Options that share a filterId form one filter, and that filter's usage decides
 * whether picking an option clears its siblings.
 */
package filter.state

data class FenreToStateModel(
    val megaFilters: List<FilterBaseState> = listOf(),
) {
  /**
   * Each option returns to its default selection.
   */
  fun reset(): FenreToStateModel {
    return copy(
        megaFilters = megaFilters.map {
          it.copy(isSelected = it.isDefault)
        }
    )
  }

  fun selectOption(
      optionId: String,
      isSelected: Boolean,
  ): FenreToStateModel {
    // Throws NoSuchElementException when no option has this optionId.
    val filter = megaFilters.first {
      it.optionId == optionId
    }

    return when (filter.usage) {
      SelectionMode.SINGLE_SELECT -> copy(
          megaFilters = megaFilters.map {
            // Within the chosen filter only the given option can stay selected: selecting b among
            // options a and b gives a=false and b=true, while deselecting b leaves both false.
            if (it.filterId == filter.filterId) {
              it.copy(
                  isSelected = it.optionId == optionId && isSelected
              )
            } else {
              it.copy(
                  isSelected = if (it.optionId == optionId) isSelected else it.isSelected
              )
            }
          }
      )

      SelectionMode.MULTI_SELECT,
      SelectionMode.UNKNOWN,
        -> copy(
          megaFilters = megaFilters.map {
            it.copy(
                isSelected = if (it.optionId == optionId) isSelected else it.isSelected
            )
          }
      )
    }
  }
}
