package Q5

import com.eldarix.cashflow.implementation.cashflow.path.CashflowCelebrationPagePath
import com.eldarix.cashflow.network.cashflow.PostCalculateResponse
import paths.PageOptions

/** The page a cashflow calculation leads to: the celebration of the purchasing power it gives. */
class CashflowLimitsCalculator {
  fun create(response: PostCalculateResponse): PageOptions = CashflowCelebrationPagePath(response)
}
