package app.subjects

import io.reactivex.rxjava3.core.Completable

/** One startup prefetch: invoking it loads the data, [invalidate] lets the next run load it again. */
interface PrefetchAction {
    operator fun invoke(): Completable

    fun invalidate()
}
