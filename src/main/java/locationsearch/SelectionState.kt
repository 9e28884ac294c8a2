/*
 * Two-value state that FilterViewModel uses to mark each filter selected.
 */
package locationsearch

enum class SelectionState {
  SELECTED,
  DESELECTED,
}
