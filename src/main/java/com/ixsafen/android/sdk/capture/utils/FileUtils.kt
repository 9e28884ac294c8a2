package com.ixsafen.android.sdk.capture.utils

import io.reactivex.Observable
import okhttp3.ResponseBody
import java.io.File

/** Writes this body to [file] (replacing it) and emits the file once it is written. */
fun ResponseBody.saveFile(file: File): Observable<File> = Observable.fromCallable {
    byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
    file
}
