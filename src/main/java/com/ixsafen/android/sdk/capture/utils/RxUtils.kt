package com.ixsafen.android.sdk.capture.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Adds [disposable] to this container, so `disposables += subscription` keeps it. */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/** Disposes each of [disposables] that is set. */
fun rxDispose(vararg disposables: Disposable?) {
    disposables.forEach { it?.dispose() }
}

/** This value as a Single that emits it at once. */
fun <T : Any> T.asSingle(): io.reactivex.Single<T> = io.reactivex.Single.just(this)
