/*
 * Card kinds, used as the nullable activeCardType in LocationBottomSheetViewModel.
 */
package locationsearch

enum class CardType {
  VCN,
  DEBIT_PLUS,
}
