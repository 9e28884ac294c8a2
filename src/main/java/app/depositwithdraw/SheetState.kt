package app.depositwithdraw

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItem
import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument

/**
 * Only FrequencyItemSelectionSheet and VerifyPlaidInfoSheet carry data. The other cases are single
 * instances, so a match on them needs no properties.
 */
public sealed class SheetState {

  /**
   * Account selection
   */
  public data object AccountSelectionSheet : SheetState()

  /**
   * Frequency selection for available options, no selected item
   */
  public data object FrequencySelectionSheet : SheetState()

  /**
   * Frequency item selection with [FrequencyItem]
   */
  public data class FrequencyItemSelectionSheet(public val selectedFrequency: FrequencyItem) : SheetState()

  /**
   * Day of month/date selection
   */
  public data object MonthDateSelectionSheet : SheetState()

  /**
   * Sheet for a Plaid microdeposit
   */
  public data object PlaidMicrodepositSheet : SheetState()

  /**
   * Sheet to verify Plaid info for an [Instrument]
   */
  public data class VerifyPlaidInfoSheet(val instrument: Instrument) : SheetState()
}
