/*
 * Four positions a bottom sheet can take, from hidden to fully expanded.
 */
package app.bottomsheet2

enum class BottomSheetValue {
    Collapsed,
    PartiallyExpanded,
    FullyExpanded,
    Hidden
}
