/*
 * Holds an immutable snapshot of the loan detail screen. Its defaults describe the first render:
 * loading, empty user and loan strings, page 0 and no pending dialog data.
 */
package app.loans.ui

import app.resources4.DrawableResources
import app.ui2.LoanDetail
import com.eldarix.loans.network.purchaseManagement.DialogActionData
import java.util.Locale

/**
 * New states come from copy, so any field left out of a copy keeps its current value.
 */
public data class LoanDetailState(
  public val locale: Locale = Locale.ROOT,
  public val isLoading: Boolean = true,
  public val isRefreshing: Boolean = false,
  public val userName: String = "",
  public val loanAri: String = "",
  public val defaultPagePosition: Int = 0,
  public val loanDetail: LoanDetail = LoanDetail(),
  public val dialogActionData: DialogActionData? = null,
  public val iconAutopay: Int = DrawableResources.icon_autopay
)
