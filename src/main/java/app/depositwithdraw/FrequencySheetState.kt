package app.depositwithdraw

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItem

/**
 * These cases share names with those in SheetState but are distinct types, so a value of one never
 * matches the other.
 */
public sealed class FrequencySheetState {

  /**
   * Frequency selection for available options, no selected item
   */
  public data object FrequencySelectionSheet : FrequencySheetState()

  /**
   * Frequency item selection with [FrequencyItem]
   */
  public data class FrequencyItemSelectionSheet(public val selectedFrequency: FrequencyItem) :
      FrequencySheetState()

  /**
   * Day of month/date selection
   */
  public data object MonthDateSelectionSheet : FrequencySheetState()
}
