/*
 * Looks up the numeric id for the type and name path segments in the named package's Resources,
 * reached through the options' context. Any URI that is not android.resource, lacks an authority
 * or has a segment count other than two gives null.
 */
package app.uri

import android.annotation.SuppressLint
import android.net.Uri
import androidx.core.net.toUri
import app.request2.ImageDecodeOptions

/**
 * Map `android.resource://com.example/drawable/ic_app_icon` to `android.resource://com.example/123456`.
 */
internal class ResourceUriMapper : Mapper {

  override fun transform(data: Any, options: ImageDecodeOptions): Uri? {
    val uri = data as Uri
    return if (uri.scheme == "android.resource" && !uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
      val pkgName = uri.authority.orEmpty()
      // Throws NameNotFoundException if the package is not installed.
      val resources = options.context.packageManager.getResourcesForApplication(pkgName)
      val pathSegments = uri.pathSegments
      val type = pathSegments[0]
      val name = pathSegments[1]
      @SuppressLint("DiscouragedApi")
      val id = resources.getIdentifier(name, type, pkgName)
      // getIdentifier returns 0 when no such resource exists, and that case throws
      // IllegalStateException rather than returning null.
      if (id != 0) {
        "android.resource://$pkgName/$id".toUri()
      } else {
        error("Invalid android.resource URI: $uri")
      }
    } else {
      null
    }
  }
}
