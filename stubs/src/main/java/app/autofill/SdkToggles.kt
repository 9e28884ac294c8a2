// Stand-in for the autofill SDK's feature toggles (part of the SDK stand-in, see FillrSdk). It
// answers from the features the SDK's config switched on; with no toggle server none is on.
package app.autofill

class SdkToggles {
  @JvmField val enabled: MutableSet<String> = HashSet()

  fun checkFeature(name: String, dimensions: Map<String, String?>?): Boolean = name in enabled

  fun checkWithUrl(name: String, url: String?): Boolean = checkFeature(name, mapOf("url" to url))

  /** A missing or empty url counts as on, as in the SDK's toggles. */
  fun checkUrlFeature(name: String, url: String?): Boolean =
    url.isNullOrEmpty() || checkFeature(name, mapOf("url" to url))
}
