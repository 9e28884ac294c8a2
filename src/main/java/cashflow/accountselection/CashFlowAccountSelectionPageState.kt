package cashflow.accountselection

data class CashFlowAccountSelectionPageState(
    val instruments: ArrayList<CashFlowAccountSelectionViewItem>,
    val isLoading: Boolean,
    val showErrorDialog: Boolean,
)
