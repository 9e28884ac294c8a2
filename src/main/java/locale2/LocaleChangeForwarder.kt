/*
 * Passes each locale change this listener receives straight on to the interceptor.
 */
package locale2

import app.input2.LocaleInterceptor
import app.input2.LocaleListener
import java.util.Locale

class LocaleChangeForwarder(
  val interceptor: LocaleInterceptor
): LocaleListener {
  override fun onLocaleChanged(locale: Locale) {
    interceptor.setLocale(locale)
  }

}
