/*
 * Handles the savings metadata response for the intro value-prop flow. On success it records any
 * returned account id, logs back to success-rate monitoring and replaces the intro page with the
 * deposit prompt path. Any non-success result becomes an error on the intro page.
 */
package app.savings.welcome

import app.network.result.ApiResult
import com.eldarix.savings.v2.implementation.onboarding.path.DepositPromptPath
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter
import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse

internal class MetadataResponseHandler(private val container: IntroToMoneyValuePropPresenter) :
    (ApiResult<*, *>) -> Unit {
    override fun invoke(result: ApiResult<*, *>) {
        val container = container
        if (result is ApiResult.SuccessResponse) {
            val consumerMetadata = result.body as GetMetadataMobileResponse?
            if (consumerMetadata != null) {
                val consumerAccountId = consumerMetadata.tankAccountId
                if (consumerAccountId != null) {
                    container.savingsGateway.updateAccountId(consumerAccountId)
                }
            }
            container.successRateMonitoringUseCase.logBack()
            container.introPage.replaceWithPath(DepositPromptPath)
        } else {
            // The page gets a fixed RuntimeException message rather than the failure's own detail.
            container.introPage.handleError(RuntimeException("Unable to load savings metadata"))
        }
    }
}
