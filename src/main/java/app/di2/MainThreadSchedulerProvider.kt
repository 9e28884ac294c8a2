/*
 * Supplies the Android main-thread scheduler and returns it directly, without the non-null check
 * the other scheduler providers apply.
 */
package app.di2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

internal class MainThreadSchedulerProvider : dagger.internal.Factory<@JvmSuppressWildcards Scheduler> {

    override fun get(): Scheduler = AndroidSchedulers.mainThread()

    object Holder {
        @JvmField
        val instance = MainThreadSchedulerProvider()
    }
}
