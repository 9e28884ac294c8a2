/*
 * Sealed popup states, so a when over them can be exhaustive: hidden, load failure, loaded copy or
 * user ineligible.
 */
package affirm.state

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.copies.ErrorResponse

/**
 * Popup states; only CalvaFenCopiesLoaded carries copy, with takeover copy and tulip fields
 * optional.
 */
sealed class CalvaFenPopupState {
    data object Hidden : CalvaFenPopupState()
    /**
     * Keeps the failed ApiResult; its success type is Void, so only its error side carries data.
     */
    data class DataLoadError(val errorResponse: ApiResult<Void, ErrorResponse>) : CalvaFenPopupState()
    data class CalvaFenCopiesLoaded(
        val popupCopy: CalvaFenPopupCopyStateData,
        val calvaFenTakeoverCopy: CalvaFenTakeoverCopyStateData?,
        val tulipRunId: String?,
        val tulipIncentiveName: String?,
        val popUpImpressionEvent: String
    ) : CalvaFenPopupState()
    data object CalvaFenUserIneligible : CalvaFenPopupState()
}
