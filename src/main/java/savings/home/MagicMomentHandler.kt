/*
 * Shows the direct deposit magic moment sheet. It maps the response with the presenter's mapper
 * and money formatter, wraps the result as MagicMomentSheetData, and opens the sheet with it. It
 * then records on the stored user that the moment was shown.
 */
package savings.home

import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import com.eldarix.savings.v2.network.direct_deposit.GetDirectDepositMagicMomentResponse

class MagicMomentHandler(
    private val presenter: SavingsHomePresenter,
) : (GetDirectDepositMagicMomentResponse) -> Unit {

    override fun invoke(magicMomentResponse: GetDirectDepositMagicMomentResponse) {
        val sheetInfo = presenter.magicMomentUiMapper.map(
            moneyFormatter = presenter.moneyFormatter,
            magicMomentResponse = magicMomentResponse,
        ).let(SavingsHomeUiState.SheetContent::MagicMomentSheetData)

        presenter.setState(
            presenter.state.copy(
                sheetState = presenter.state.sheetState.copy(
                    isSheetShowing = true,
                    sheetInfo = sheetInfo,
                )
            ),
        )
        // This is recorded only after the state update, so a failure while mapping leaves the
        // moment unmarked.
        presenter.storedUser.onMagicMomentShown()
    }
}
