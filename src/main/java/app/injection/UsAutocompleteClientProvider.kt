/*
 * Dagger factory that assembles the US autocomplete client. It is wired the same way as the
 * international one, and the only differences are the endpoint and Cu.a_2 as the final builder.
 */
package app.injection

import Au.b_2
import Au.g_2
import Au.i
import Au.j_2
import Au.k_2
import Au.l_2
import Au.m_2
import Au.o_2
import dagger.internal.Factory

internal class UsAutocompleteClientProvider : Factory<Any> {

  override fun get(): Any {
    val licenses: MutableList<String> = ArrayList()
    val isDebug = false
    // isDebug is the constant false, so the production key and referrer pair is always used.
    val (first, second) = if (isDebug) {
      DEBUG_KEY to DEBUG_REFERRER
    } else {
      PROD_KEY to PROD_REFERRER
    }
    val credentials = i(first, second)
    val jsonReader = l_2()
    val httpSender = m_2(k_2())
    val interceptor = j_2(credentials, httpSender)
    val prefix = o_2()
    // The prefix object holds the endpoint and wraps the interceptor. That object is then wrapped
    // by g_2, which is in turn wrapped by b_2 with the empty license list.
    prefix.a = "https://us-autocomplete-pro.api.smarty.com/lookup"
    prefix.b = interceptor
    val retryingSender = g_2()
    retryingSender.a = prefix
    val sender = b_2()
    sender.a = licenses
    sender.b = retryingSender
    return Cu.a_2(sender, jsonReader)
  }

  companion object {
    private const val PROD_REFERRER = "shop.example"
    private const val PROD_KEY = "YOUR_SMARTY_PROD_KEY"
    private const val DEBUG_REFERRER = "staging.shop.example"
    private const val DEBUG_KEY = "YOUR_SMARTY_DEBUG_KEY"
  }
}
