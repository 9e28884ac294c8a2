/*
 * Once deposit/withdraw metadata arrives, builds the default deposit amount path from the
 * presenter's path provider and that metadata, then navigates the presenter's page there.
 */
package app.savings.welcome

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter
import app.savings.depositwithdraw.DepositAmountPathFactory
import navigation3.NavigationMode

internal class MetadataNavigator(private val container: DepositPromptPresenter) :
    (DepositWithdrawMetadata) -> Unit {
    override fun invoke(metadata: DepositWithdrawMetadata) {
        val container = container
        // The page container is asserted non-null, so invoking this when the presenter has no page
        // container throws NullPointerException.
        val page = container.pageContainer!!
        val path = DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(
            container.depositWithdrawAmountPathProvider, metadata
        )
        // Replaces the current page with the deposit amount entry path
        page.flowNavigation.navigate(page.context, path, NavigationMode.REPLACE_CURRENT)
    }
}
