/*
 * Same mapping as FilterIdMapper: returns a filter state's optionId.
 */
package app.valviro.di

import filter.state.FilterBaseState

class FilterIdSelector : (FilterBaseState) -> String {
  public override fun invoke(it: FilterBaseState): String {
    return it.optionId
  }
}
