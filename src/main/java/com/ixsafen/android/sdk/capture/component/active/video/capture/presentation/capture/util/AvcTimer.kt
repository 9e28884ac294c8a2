/*
 * Runs a callback once after a delay; the wait runs on the timer scheduler and the callback on the
 * UI scheduler.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

internal class AvcTimer(
    private val schedulersProvider: SchedulersProvider
) {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun start(milliseconds: Long, callback: () -> Unit) {
        compositeDisposable += Completable.timer(milliseconds, TimeUnit.MILLISECONDS, schedulersProvider.timer)
            .observeOn(schedulersProvider.ui)
            .subscribe {
                callback()
            }
    }

    fun cancel() {
        // Unlike dispose, clear leaves the set reusable, so start still works after cancel, and
        // every pending timer is dropped.
        compositeDisposable.clear()
    }
}
