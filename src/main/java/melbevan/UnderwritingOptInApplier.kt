/*
 * Run through flatMapCompletable on the proactive underwriting setting result. On a success with a
 * non-null body, it stores the inverse of userOptOut as the user's opt-in; userOptOut true gives
 * opt-in false. It returns the empty Completable in every case, so this step completes right away.
 */
package melbevan

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.api.response.ProactiveUnderwritingSettingsResponse
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

class UnderwritingOptInApplier<T, R>(
    val starter: UserSessionStarter,
) : Function<Any, CompletableSource> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): CompletableSource {
        val result = value as ApiResult<ProactiveUnderwritingSettingsResponse, ErrorResponse>
        // Error results leave the stored opt-in unchanged.
        if (result is ApiResult.SuccessResponse) {
            val payload = result.body as ProactiveUnderwritingSettingsResponse?
            payload?.let { response ->
                this.starter.user.setUnderwritingOptIn(!response.userOptOut)
            }
        }
        return CompletableEmpty.INSTANCE
    }
}
