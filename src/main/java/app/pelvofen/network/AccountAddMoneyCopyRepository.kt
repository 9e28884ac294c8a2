/*
 * Loads the add-money popup copy from the copies API, turns each API result into a PromptState,
 * and decides from counters on the user whether the popup is due. A success body is copied field
 * by field, and its base64 logo is decoded into a bitmap.
 */
package app.pelvofen.network

import android.graphics.BitmapFactory
import android.util.Base64
import app.pelvofen.relinking.PromptState
import app.network.result.ApiResult
import app.network.result.toErrorResult
import app.user2.User2
import com.eldarix.pelvofen.network.copies.CopiesApiService
import io.reactivex.rxjava3.core.Single

/**
 * Retrieve the account add money popup information including but not limited to the prompt title and description
 */
class AccountAddMoneyCopyRepository(private val copiesApiService: CopiesApiService) : CardStateSource {

    /**
     * Server and network failures become DataLoadError, so the Single still succeeds.
     */
    override fun loadState(): Single<PromptState> =
        copiesApiService.getAffirmAccountAddMoneyPopupCopy()
            .map { result ->
                when (result) {
                    is ApiResult.ServerErrorResponse -> result.toErrorResult().let(PromptState::DataLoadError)
                    is ApiResult.NetworkError -> result.let(PromptState::DataLoadError)
                    is ApiResult.SuccessResponse -> {
                        val addMoneyPopUpResponse = result.body
                        // A null body is allowed: every field, logo included, then becomes null
                        // through the safe calls.
                        with(addMoneyPopUpResponse) {
                            PromptState.AddMoneyPromptState(
                                title = this?.title,
                                description = this?.description,
                                accountBalanceTitle = this?.accountCopy?.title,
                                accountBalanceSubtitle = this?.accountCopy?.subtitle,
                                accountBalanceLogo = this?.accountCopy?.logo?.let { base64Logo ->
                                    val encodeByte = Base64.decode(base64Logo, Base64.DEFAULT)
                                    // Base64.decode throws IllegalArgumentException on malformed
                                    // input, which would error the Single. Bytes that are not an
                                    // image make decodeByteArray return null.
                                    BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
                                },
                                cta = this?.cta,
                                cancelCta = this?.cancelCta
                            )
                        }
                    }
                }
            }

    /**
     * This check has a side effect. When the prompt is enabled, each call increments
     * addMoneyPromptViews, and the result is true only when the new count equals 2. Starting from
     * 0, the first call gives 1 and false, the second gives 2 and true, and the third gives 3 and
     * false. When the prompt is disabled, the && short-circuits and leaves the count untouched.
     */
    override fun isEligible(user: User2): Boolean =
        user.isAddMoneyPromptEnabled &&
            ++user.addMoneyPromptViews == SHOW_POPUP_VIEW_AFTER_EXAMPLE_VIEW_COUNT

    companion object {
        private const val SHOW_POPUP_VIEW_AFTER_EXAMPLE_VIEW_COUNT = 2
    }
}
