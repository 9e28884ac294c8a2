/*
 * Fetches PelvoFen eligibility from the widget API as a Single result for AccountInfoSource
 * callers.
 */
package app.pelvofen.envelope2

import alerts.AccountInfoSource
import alerts.OnboardingStep
import app.network.core.mapSuccess
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.widget.PelvoFenWidgetApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class EligibilityService(
    private val network: PelvoFenWidgetApiService,
) : AccountInfoSource {
    override fun getAccountInfo(): Single<ApiResult<OnboardingStep, ErrorResponse>> {
        // EligibilityStateMapper converts the success payload into an OnboardingStep, while errors
        // keep the ErrorResponse type.
        return network.getPelvoFenEligibility().mapSuccess(EligibilityStateMapper())
    }
}
