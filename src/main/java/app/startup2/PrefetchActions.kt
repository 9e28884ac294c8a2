package app.startup2

import io.reactivex.rxjava3.core.Single

/** Runs the startup prefetches and tells the gate how to go on; [invalidate] drops cached results. */
interface PrefetchActions {
    operator fun invoke(): Single<GateResult>

    fun invalidate()
}
