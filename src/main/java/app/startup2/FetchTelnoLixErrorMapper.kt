/*
 * Wraps any Throwable, unchanged, in FetchTelnoLixResult.Error, so the failure becomes a result
 * value.
 */
package app.startup2

import com.eldarix.central.startup.actions.FetchTelnoLixResult
import io.reactivex.rxjava3.functions.Function

/**
 * Handle the fetch SwitchGates action error output.
 *
 */
class FetchTelnoLixErrorMapper : Function<Throwable, FetchTelnoLixResult> {
    override fun apply(error: Throwable): FetchTelnoLixResult {
        return FetchTelnoLixResult.Error(error)
    }
}
