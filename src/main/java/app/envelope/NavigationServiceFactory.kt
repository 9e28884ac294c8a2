package app.envelope

import app.json2.MoshiJsonConverter

/**
 * Provides a [ReorderCardActionHandler] when built from a path resolver provider (kind 0),
 * or a [MoshiJsonConverter] when built from a module and a Moshi provider (kind 1).
 */
class NavigationServiceFactory : dagger.internal.Factory<Any> {
  val kind: Int
  val provider: javax.inject.Provider<*>

  constructor(pathResolverProvider: javax.inject.Provider<*>) {
    kind = 0
    provider = pathResolverProvider
  }

  /**
   * The module is not kept; only the Moshi provider is stored and used by get().
   */
  constructor(module: Any, moshiProvider: javax.inject.Provider<*>) {
    kind = 1
    provider = moshiProvider
  }

  override fun get(): Any {
    // Any kind other than 0 builds the converter. A provider of the wrong type fails the cast at
    // runtime.
    return when (kind) {
      0 -> {
        val pathResolver =
            provider.get() as EnvelopePathResolver
        ReorderCardActionHandler(pathResolver)
      }
      else -> {
        val moshi = provider.get() as com.squareup.moshi.Moshi
        MoshiJsonConverter(moshi)
      }
    }
  }
}
