package app.subjects

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Warms up the data of one page before it shows: invoking it with the page starts the load,
 * [invalidate] lets the next run load it again (after a sign out).
 */
interface WarmUpAction<in T> {
    operator fun invoke(path: T): Disposable

    fun invalidate()
}
