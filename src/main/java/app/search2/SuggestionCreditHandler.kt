/*
 * Callback that, given installment info, forwards the suggestion's action, that info and the
 * suggestion's tracker to the navigation click handler, appending to navigation.
 */
package app.search2

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import app.network.status.requireNonNullWithMessage
import navigation3.NavigationMode

internal class SuggestionCreditHandler(
    private val presenter: UniversalSearchPresenter,
    private val titleData: ShopResultTitleDataModel,
) : (InstallmentInfo) -> Unit {
    override fun invoke(creditInfo: InstallmentInfo) {
        val action = titleData.action
        requireNonNullWithMessage(action, "Suggestion action can't be null")
        // Unlike the logo row handler, this one passes the title data's trackerV3 along by name.
        presenter.navigationActionClickHandler.onInstallmentAction(
            action,
            creditInfo,
            NavigationMode.APPEND,
            "universal_search_results",
            trackerV3 = titleData.trackerV3,
        )
    }
}
