package Q5

import com.eldarix.cashflow.api.models.CashflowInstrumentData
import com.eldarix.cashflow.implementation.cashflow.path.CashFlowAccountSelectionPath
import paths.PageOptions

/** The account selection page for the user's linked cashflow accounts. */
class AccountSelectionPathProvider {
  fun path(instruments: List<CashflowInstrumentData>): PageOptions = CashFlowAccountSelectionPath(ArrayList(instruments))
}
