package agent

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the upstream Throwable into a Single that fails with it.
 */
internal val ErrorSingleMapper = Function<Throwable, Single<Nothing>> { e ->
    e.let {
        it.message
        Single.error(it)
    }
}
