/*
 * Turns a flow error response into one UI effect. Request errors and unknown types get a dialog;
 * unprocessable entities get the fail result processed and then mapped to a blocking screen.
 * Before choosing, it pulls a readable message out of the error and may call stateUpdated.
 */
package drarovex

import app.core.StringResolver
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.InternalPfResult
import app.onboarding.state.PfResult.PfEffect
import app.onboarding.state.PfResult.PfResultSource
import app.resources8.StringIds
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import org.json.JSONObject

internal object PfErrorHandler {
    @JvmStatic
    fun createPfErrorSingle(
        response: PfErrorResponse?,
        stringGetter: StringResolver,
        onPfComplete: PfResultSource,
        fail: InternalPfResult,
        stateUpdated: (() -> Any?)?,
    ): Single<PfResult> {
        val title = stringGetter.get(StringIds.error)
        val unknownErrorMessage = AffirmCopy.AffirmPlainText(stringGetter.get(StringIds.unknown_error_message))
        // A missing response gives the generic dialog and skips stateUpdated.
        if (response == null) {
            return Single.just(PfEffect.DialogEffect(title, unknownErrorMessage))
        }
        var errorMessage: AffirmCopy = response.error.message
        try {
            if (errorMessage !is AffirmCopy.AffirmMark) {
                if (errorMessage is AffirmCopy.AffirmPlainText) {
                    // Plain text is parsed as JSON and only its "message" field is kept, so
                    // {"message":"Card declined"} becomes "Card declined". Text that is not such
                    // JSON throws JSONException before the assignment, so the original text is
                    // kept.
                    errorMessage = AffirmCopy.AffirmPlainText(JSONObject((errorMessage as AffirmCopy.AffirmPlainText).value).getString("message"))
                } else {
                    errorMessage = AffirmCopy.AffirmPlainText("Unknown error message type received")
                }
            }
        } catch (e: JSONException) {
            // no-op
        }
        // stateUpdated runs for every error code except the two listed here.
        if (stateUpdated != null &&
            (
                response.code() != PfErrorResponse.Code.amount_greater_than_jaldelin &&
                    response.code() != PfErrorResponse.Code.ANYWHERE_CHECKOUT_HAS_NO_GUARANTEE
                )
        ) {
            stateUpdated.invoke()
        }

        // Any other type drops the parsed message and shows the generic unknown-error text.
        return when (response.error.type) {
            "invalid_request" -> Single.just(PfEffect.DialogEffect(title, errorMessage))
            "unprocessible_entity" ->
                onPfComplete
                    .process(fail)
                    .flatMap(PfResultViewMapper(stringGetter, title, errorMessage))
            else -> Single.just(PfEffect.DialogEffect(title, unknownErrorMessage))
        }
    }
}
