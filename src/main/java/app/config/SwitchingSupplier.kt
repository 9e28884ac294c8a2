/*
 * Serves one of two values from the same source factory, chosen by typeId. Id 0 wraps the source
 * in a ConfigHolder. Any other id reads a base URL string from the source and appends a fixed
 * path.
 */
package app.config

import app.di2.HelpCenterBaseUrlProvider
import app.di2.LocaleResolverRegionProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

class SwitchingSupplier(private val source: Factory<*>, private val typeId: Int) : Factory<Any> {
  override fun get(): Any = when (typeId) {
    0 -> ConfigHolder(source as LocaleResolverRegionProvider)
    else -> {
      val baseUrl = (source as HelpCenterBaseUrlProvider).get() as String
      val path = "/affirm-virtual-card"
      // Join base URL and path with exactly one slash between them
      val builder = StringBuilder()
      val lastIndex = baseUrl.length - 1
      // An empty base URL makes lastIndex -1, and this index throws.
      val last = baseUrl[lastIndex]
      val first = path[0]
      // For example, base "a/" with path "/p" drops the trailing slash and gives "a/p", so the
      // result never has a doubled slash.
      if (last == '/' && first == '/') {
        builder.append(baseUrl, 0, lastIndex)
      } else {
        builder.append(baseUrl)
        if (last != '/' && first != '/') {
          builder.append('/')
        }
      }
      val url = builder.append(path).toString()
      Preconditions.checkNotNullFromProvides(url)
      url
    }
  }
}
