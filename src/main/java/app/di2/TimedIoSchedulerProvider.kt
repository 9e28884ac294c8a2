/*
 * Supplies a RetryConfig built on each call from a TimeMultiplier of 0 and RxJava's I/O scheduler.
 */
package app.di2

import app.network.core.RetryConfig
import datetime.TimeMultiplier
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TimedIoSchedulerProvider : dagger.internal.Factory<RetryConfig> {

    override fun get(): RetryConfig =
            RetryConfig(TimeMultiplier(0), Schedulers.io())
}
