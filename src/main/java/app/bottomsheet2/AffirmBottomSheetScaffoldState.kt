/*
 * Pairs a bottom sheet scaffold size with the sheet's current position value.
 */
package app.bottomsheet2

data class AffirmBottomSheetScaffoldState(
    val affirmBottomSheetScaffoldSize: BottomSheetScaffoldSize,
    val bottomSheetValue:BottomSheetValue,
)
