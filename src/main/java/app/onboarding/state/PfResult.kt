/*
 * Defines the results an onboarding flow produces, split into two sealed branches. PfEffect
 * subclasses describe something visible to do, and PfResultHandler acts on each of them directly.
 * InternalPfResult values are for the flow itself: the handler throws on them, so they must first
 * be turned into a PfResult through a PfResultSource.
 */
package app.onboarding.state

import app.network.result.ApiResult
import app.network.status.Either
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.BlockingView
import com.eldarix.network.response.ErrorResponse
import com.eldarix.ui.widget.InfoMessageTextView
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import paths.PageOptions

sealed interface PfResult {
    sealed class PfEffect : PfResult {
        data class MessageViewEffect(
            val body: AffirmCopy,
            val type: InfoMessageTextView.MessageType
        ) : PfEffect()
        data class ToastEffect(val message: String) : PfEffect()

        data class DialogEffect(
            val title: String,
            val body: AffirmCopy
        ) : PfEffect()
        /**
         * The handler shows this as a BlockingPath that replaces the current screen, passing
         * nextPath, the modal flag and alertText through unchanged.
         */
        data class BlockingScreenEffect(
            val title: BlockingView.TextSource,
            val message: Either<BlockingView.TextSource, List<BlockingView.TextSource.AffirmCopyText>>,
            val buttonText: BlockingView.TextSource,
            val iconAttr: Int,
            val nextPath: PageOptions? = null,
            val shouldUsePathInModal: Boolean = false,
            val alertText: String? = null
        ) : PfEffect()

        /** Runs a flow's own action, such as the auth flow's EmailConflictDialogAction. */
        data class CustomActionEffect(
            val action: () -> Unit,
        ) : PfEffect()

        /**
         * The handler uses networkError first and serverErrorResponse second; with both null it
         * shows a generic long toast.
         */
        data class NetworkErrorEffect(
            val networkError: ApiResult.NetworkError? = null,
            val serverErrorResponse: ApiResult.ServerErrorResponse<ErrorResponse>? = null
        ) : PfEffect()
        data class NavigateEffect(val path: PageOptions?, val navigationMode: NavigationMode) : PfEffect()
        data object DoNothingEffect : PfEffect()
    }


    interface InternalPfResult : PfResult

    /**
     * Turns an internal result into a PfResult asynchronously; the emitted value may itself be
     * another InternalPfResult.
     */
    fun interface PfResultSource {
        fun process(result: InternalPfResult): Single<PfResult>
    }
}
