package app.di2

import app.network.core.RetryConfig
import datetime.TimeMultiplier
import io.reactivex.rxjava3.schedulers.Schedulers

internal class TimedIoSchedulerProvider : Ou.d_2<RetryConfig> {

    override fun get(): RetryConfig =
            RetryConfig(TimeMultiplier(0), Schedulers.io())
}
