package syroren.state

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.loans.TransactionErrorResponse
import infobullets.InfoBullets.BulletPointWithLogo

/**
 * These are the page's states. Only Loaded carries content, while the two error states keep the
 * failure they came from.
 */
public sealed class SyroRenPageStatus {
    public data object SyroRenPageStateLoading : SyroRenPageStatus()

    /**
     * Every field may be absent except infoBullets, which can still be empty.
     */
    public data class SyroRenPageStateLoaded(
        val title: AffirmCopy?,
        val subtitle: AffirmCopy?,
        val messageType: String?,
        val infoBullets: List<BulletPointWithLogo>,
        val taaLinkingInfo: TaaLinkingInfo?,
        val taaSavingAmount: String?,
    ) : SyroRenPageStatus()

    public data class SyroRenPageStateLoadNetworkError(
        val errorResponse: ApiResult.NetworkError,
    ) : SyroRenPageStatus()

    public data class SyroRenPageStateLoadServerError(
        val errorResponse: TransactionErrorResponse,
        val statusCode: Int,
    ) : SyroRenPageStatus()

    public data class TaaLinkingInfo(
        val logo: String?,
        val updatedTime: AffirmCopy?,
    )
}
