package app.card

import app.renlatec.RenlaTecDeepLinkHandler
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import com.eldarix.shopping.network.api.Merchant

/**
 * One callback class for two owners. When kind is 0, owner must be a CardTabPresenter and the
 * input an ApiResult. Otherwise owner must be a RenlaTecDeepLinkHandler and the input a
 * FailureReason.
 */
public class MerchantSetupAction(private val owner: Any, private val kind: Int) : Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val result = p1 as ApiResult<*, *>
                (owner as CardTabPresenter).selectMerchant(
                    Merchant(
                        ari = owner.currentMerchantName,
                        rasVisible = true,
                        profileImageUrl = "your store"
                    ),
                    result,
                    null
                )
            }
            else -> {
                val reason = p1 as CompleteAccountRelinkingResponse.FailureReason
                (owner as RenlaTecDeepLinkHandler).navigateToResult(
                    false,
                    reason
                )
            }
        }
        // Both branches return Unit as the result.
        return Unit
    }
}
