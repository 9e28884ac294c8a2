/*
 * Receives the credit info response from an Rx stream and, only on success, passes the tapped
 * action, the loaded credit info, the chosen navigation mode and the "guarantee" source to the
 * declined presenter's navActionHandler. An error response ends the handling with no navigation.
 */
package app.funding.ui

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeDeclinedPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

/**
 * Handles the tapped action with the loaded credit info; error responses are ignored.
 */
class FinancialCreditInfoConsumer<T : Any>(
    private val page: GuaranteeDeclinedPresenter,
    private val action: AppNavigationActionV1,
    private val stepPfResult: NavigationMode
) : Consumer<T> {
    override fun accept(t: T) {
        // The unchecked cast of T throws ClassCastException if the stream emits anything but a
        // FinancialCreditInfoResponse.
        when (val response = t as FinancialCreditInfoResponse) {
            is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> Unit
            is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse ->
                page.navActionHandler.onInstallmentAction(
                    action,
                    response.financialCreditInfo,
                    stepPfResult,
                    "guarantee"
                )
        }
    }
}
