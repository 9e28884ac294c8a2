/*
 * Exposes a file download as an Observable built from DownloadOnSubscribe and limits how often its
 * emissions reach subscribers.
 */
package app.network.core

import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ThrottledDownloader(
    val apiBase: String,
    val client: Provider<OkHttpClient>,
    val scheduler: Scheduler
) {

  fun download(url: String, destFile: File, auth: Boolean): Observable<*> {
    // Authenticated downloads must target apiBase; otherwise check throws IllegalStateException
    // before any Observable is built.
    if (auth) {
      check(url.startsWith(apiBase)) {
        "This is an auth request, only base \"$apiBase\" accepted, got \"$url\""
      }
    }

    // throttleLatest lets at most one item through per 200 ms on scheduler and keeps the newest
    // one.
    return Observable.create(DownloadOnSubscribe(url, this, destFile))
        .throttleLatest(200, TimeUnit.MILLISECONDS, scheduler)
  }
}
