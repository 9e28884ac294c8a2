/*
 * Models a page that is loading, loaded with content, or failed by a network or server error, so
 * the UI handles each case on its own.
 */
package syroren.state

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.loans.TransactionErrorResponse
import loan.details.state.LoanDetailsState.BulletPointWithLogoUI

public sealed class SyroRenPageState {
    public data object Loading : SyroRenPageState()

    /**
     * Every copy and amount field here may be null. infoBullets is never null but may be empty.
     */
    public data class Loaded(
        val title: AffirmCopy?,
        val subtitle: AffirmCopy?,
        val messageType: String?,
        val infoBullets: List<BulletPointWithLogoUI>,
        val taaLinkingInfo: TaaLinkingInfo?,
        val taaSavingAmount: String?,
    ) : SyroRenPageState()

    public data class LoadNetworkError(
        val errorResponse: ApiResult.NetworkError,
    ) : SyroRenPageState()

    /**
     * Carries the decoded error body together with the HTTP status code it came with.
     */
    public data class LoadServerError(
        val errorResponse: TransactionErrorResponse,
        val statusCode: Int,
    ) : SyroRenPageState()

    /**
     * Plain nested data, not a page state: it fills Loaded.taaLinkingInfo.
     */
    public data class TaaLinkingInfo(
        val logo: String?,
        val updatedTime: AffirmCopy?,
    )
}
