/*
 * Holds what the confirm-income screen renders: a loading flag, three string resource ids and the
 * formatted income text.
 */
package com.eldarix.guarantee.implementation.compose.pages

data class ConfirmIncomePageState(
  val isLoadingContent: Boolean,
  val pageCopy: ConfirmIncomePageCopy,
  val income: String
) {
  data class ConfirmIncomePageCopy(
    val titleResId: Int,
    val subTitleResId: Int,
    val incomeFrequencyRes: Int
  )
}
