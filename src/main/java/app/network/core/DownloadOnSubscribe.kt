/*
 * The download runs on the subscribing thread through a blocking execute. Percent steps are
 * emitted only when the whole number changes, and any IOException deletes the partial file before
 * the error is reported.
 */
package app.network.core

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.IOException
import okhttp3.Request

/**
 * Fetches [url] with the downloader's client into [destFile], emitting the percent written so far
 * (0 to 100), then completes. Disposing cancels the call.
 */
class DownloadOnSubscribe(
  private val url: String,
  private val downloader: ThrottledDownloader,
  private val destFile: File,
) : ObservableOnSubscribe<Int> {

  override fun subscribe(emitter: ObservableEmitter<Int>) {
    val call = downloader.client.get().newCall(Request.Builder().url(url).build())
    // A cancel during a read throws an IOException, so the partial file is deleted, and tryOnError
    // drops the error because the stream is already disposed.
    emitter.setCancellable { call.cancel() }
    try {
      call.execute().use { response ->
        if (!response.isSuccessful) throw IOException("Download failed with HTTP ${response.code}: $url")
        val body = response.body ?: throw IOException("Download has no body: $url")
        val total = body.contentLength()
        destFile.parentFile?.mkdirs()
        body.byteStream().use { input ->
          destFile.outputStream().use { output ->
            val buffer = ByteArray(8 * 1024)
            var written = 0L
            var lastPercent = -1
            emitter.onNext(0)
            while (!emitter.isDisposed) {
              val read = input.read(buffer)
              if (read < 0) break
              output.write(buffer, 0, read)
              written += read
              // With an unknown length (contentLength -1), only 0 and the final 100 are emitted;
              // with a known length, 512 of 2048 bytes gives 25.
              if (total > 0) {
                val percent = (written * 100 / total).toInt()
                if (percent != lastPercent) {
                  lastPercent = percent
                  emitter.onNext(percent)
                }
              }
            }
          }
        }
      }
      // A download disposed between reads leaves the loop without an error, so the partial file
      // stays on disk.
      if (!emitter.isDisposed) {
        emitter.onNext(100)
        emitter.onComplete()
      }
    } catch (e: IOException) {
      destFile.delete()
      emitter.tryOnError(e)
    }
  }
}
