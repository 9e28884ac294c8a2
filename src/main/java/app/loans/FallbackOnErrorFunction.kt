/*
 * Maps any error to ModuleVisibility.Invisible, so a failed stream hides the module instead of
 * failing.
 */
package app.loans

import app.lanes.ModuleVisibility
import io.reactivex.rxjava3.functions.Function

object FallbackOnErrorFunction : Function<Throwable, ModuleVisibility> {
    override fun apply(value: Throwable): ModuleVisibility {
        return ModuleVisibility.Invisible
    }
}
