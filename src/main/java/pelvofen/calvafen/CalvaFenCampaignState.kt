/*
 * Campaign data lifecycle as a sealed hierarchy, so any when over it must cover every load
 * outcome.
 */
package pelvofen.calvafen

import affirm.state.CalvaFenTakeoverCopyStateData

sealed class CalvaFenCampaignState {
    data object DataNotLoaded : CalvaFenCampaignState()
    data object DataLoading : CalvaFenCampaignState()
    data object DataLoadError : CalvaFenCampaignState()
    data object DataLoadedIneligible : CalvaFenCampaignState()

    /**
     * Only the loaded state carries copy data; the tulip run ID and incentive name may be null.
     */
    data class DataLoaded(
        val copiesData: CalvaFenTakeoverCopyStateData,
        val tulipRunId: String?,
        val tulipIncentiveName: String?,
    ) : CalvaFenCampaignState()
}
