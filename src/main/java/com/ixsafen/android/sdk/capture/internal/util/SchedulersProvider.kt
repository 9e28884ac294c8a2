package com.ixsafen.android.sdk.capture.internal.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** The schedulers the capture SDK runs on: [io] for disk and network, [ui] for views, [timer] for delays. */
open class SchedulersProvider @Inject constructor() {
    open val io: Scheduler get() = Schedulers.io()
    open val ui: Scheduler get() = AndroidSchedulers.mainThread()
    open val timer: Scheduler get() = Schedulers.computation()
}
