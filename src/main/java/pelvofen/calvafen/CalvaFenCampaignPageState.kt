/*
 * Screen state for the campaign page; the defaults mean not loaded, no credit info and no spinner.
 */
package pelvofen.calvafen

import com.eldarix.guarantee.api.models.InstallmentInfo

data class CalvaFenCampaignPageState(
    val calvaFenCampaignState : CalvaFenCampaignState = CalvaFenCampaignState.DataNotLoaded,
    val creditInfo: InstallmentInfo? = null,
    val showPageLoading: Boolean = false,
)
