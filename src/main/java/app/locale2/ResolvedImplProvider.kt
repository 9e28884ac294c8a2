/*
 * Exposes the app services provider's value as a LocaleResolver, casting it on each get call.
 */
package app.locale2

import dagger.internal.Provider
import app.locale.AppServicesProvider
import app.locale.LocaleResolver

class ResolvedImplProvider(private val implProvider: AppServicesProvider) : Provider<Any> {

  override fun get(): Any {
    return implProvider.get() as LocaleResolver
  }
}
