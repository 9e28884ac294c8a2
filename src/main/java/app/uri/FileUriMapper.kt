/*
 * Turns a Uri into a File for image decoding when it names an absolute local path, and returns
 * null for every other Uri.
 */
package app.uri

import android.net.Uri
import app.request2.ImageDecodeOptions
import imaging.SampleSizeCalculator
import java.io.File

internal class FileUriMapper : Mapper<Any, Any> {

  override fun transform(data: Any, options: ImageDecodeOptions): Any? {
    val uri = data as Uri
    return when {
      // Asset URIs give null before the scheme is checked.
      SampleSizeCalculator.isAssetUri(uri) -> null
      uri.scheme == null || uri.scheme == "file" -> {
        when {
          // Example: "/sdcard/a.jpg" has segments and maps to a File, while "/" has no segments
          // and gives null.
          uri.path?.startsWith("/") == true && uri.pathSegments.firstOrNull() != null -> {
            if (uri.scheme == "file") {
              uri.path?.let(::File)
            } else {
              File(uri.toString())
            }
          }
          else -> null
        }
      }
      else -> null
    }
  }
}
