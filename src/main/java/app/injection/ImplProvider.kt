package app.injection

import Ou.d_2
import app.auth.flow.SmsUserConsentHelper
import app.fenvirix.SearchDependencyProvider

internal class ImplProvider(
    private val provider: SearchDependencyProvider,
) : d_2<Any> {

  override fun get(): Any {
    // Throws ClassCastException if the search provider returns anything other than an
    // SmsUserConsentHelper.
    return provider.get() as SmsUserConsentHelper
  }
}
