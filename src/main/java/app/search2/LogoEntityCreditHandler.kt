/*
 * Callback that, once installment info is available, forwards the logo row entity's action and
 * that info to the navigation click handler, appending to navigation under the universal search
 * results label.
 */
package app.search2

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import com.eldarix.shopping.search.network.generated.LogoRowV2
import navigation3.NavigationMode

internal class LogoEntityCreditHandler(
    private val presenter: UniversalSearchPresenter,
    private val entity: LogoRowV2.Entity,
) : (InstallmentInfo) -> Unit {
    override fun invoke(creditInfo: InstallmentInfo) {
        presenter.navigationActionClickHandler.onInstallmentAction(
            entity.action,
            creditInfo,
            NavigationMode.APPEND,
            "universal_search_results",
        )
    }
}
