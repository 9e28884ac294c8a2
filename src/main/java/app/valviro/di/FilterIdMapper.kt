/*
 * Function object that maps a filter base state to its optionId.
 */
package app.valviro.di

import filter.state.FilterBaseState

class FilterIdMapper : (FilterBaseState) -> String {
  override fun invoke(filter: FilterBaseState): String {
    return filter.optionId
  }
}
