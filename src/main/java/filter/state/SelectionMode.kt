/*
 * Selection rule of a filter, where FenreToStateModel treats UNKNOWN like MULTI_SELECT.
 */
package filter.state

enum class SelectionMode {
  SINGLE_SELECT,
  MULTI_SELECT,
  UNKNOWN
}
