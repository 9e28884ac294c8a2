/*
 * Holds the account-selection screen's instrument list, loading flag and error-dialog flag
 * together.
 */
package cashflow.accountselection

import com.eldarix.cashflow.api.models.CashflowInstrumentData

data class CashFlowAccountSelectionPageState(
    val instruments: ArrayList<CashflowInstrumentData>,
    val isLoading: Boolean,
    val showErrorDialog: Boolean,
)
