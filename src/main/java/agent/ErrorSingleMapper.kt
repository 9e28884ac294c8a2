package agent

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the upstream Throwable into a Single that fails with it. A non-Throwable input throws.
 */
internal val ErrorSingleMapper = Function<Any, Any> { e ->
    (e as Throwable).let {
        it.message
        Single.error<Any>(it)
    }
}
