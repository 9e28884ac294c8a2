/*
 * Factory that returns the SearchDependencyProvider's result cast to SmsUserConsentHelper; any
 * other type throws ClassCastException.
 */
package app.injection

import dagger.internal.Factory
import app.auth.flow.SmsUserConsentHelper
import app.fenvirix.SearchDependencyProvider

internal class ImplProvider(
    private val provider: SearchDependencyProvider,
) : Factory<Any> {

  override fun get(): Any {
    return provider.get() as SmsUserConsentHelper
  }
}
