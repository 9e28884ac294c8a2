/*
 * Keeps a single intro video file in the app's private files directory, so it lasts between
 * sessions. get emits the file only when it exists. delete reports whether the file is now gone.
 * put writes a response body to that path through saveFile.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.intro

import android.content.Context

import com.ixsafen.android.sdk.capture.utils.saveFile

import io.reactivex.Observable

import java.io.File
import java.io.FileNotFoundException

import okhttp3.ResponseBody

/**
 * Store liveness intro video file in the cache in between sessions
 */
internal open class LivenessIntroVideoCache(private val context: Context) {

    private val cachedVideoFile by lazy { File(context.filesDir, "IXSAFEN_LIVENESS_INTRO.mp4") }

    open fun get(): Observable<File> {
        return when {
            // When the file is missing, get completes without emitting anything rather than
            // signalling an error.
            cachedVideoFile.exists() -> Observable.just(cachedVideoFile)
            else -> Observable.empty()
        }
    }

    /**
     * A file that is already missing counts as deleted and yields true.
     */
    open fun delete(): Observable<Boolean> = Observable.just(if (cachedVideoFile.exists()) cachedVideoFile.delete() else true)

    @Throws(FileNotFoundException::class)
    open fun put(responseBody: ResponseBody): Observable<File> = responseBody.saveFile(cachedVideoFile)
}
