/*
 * Turns any Throwable into InitializeApplicationResult.Error holding that same throwable, in the
 * RxJava Function form that error-mapping operators accept.
 */
package app.startup2

import com.eldarix.central.startup.actions.InitializeApplicationResult
import io.reactivex.rxjava3.functions.Function

/**
 * Handle the initialize application action error output.
 *
 */
class InitializeApplicationErrorMapper : Function<Throwable, InitializeApplicationResult> {
    override fun apply(error: Throwable): InitializeApplicationResult {
        return InitializeApplicationResult.Error(error)
    }
}
