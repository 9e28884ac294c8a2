/*
 * Lets an optional view factory create views during ViewPump inflation, falling back to the rest
 * of the chain when no factory is set or it returns null.
 */
package app.core.runtime

import inflater.ViewFactoryAdapter
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class ViewFactoryInterceptor : Interceptor {

  var viewFactory: ViewFactoryAdapter? = null

  override fun intercept(chain: Interceptor.Chain): InflateResult {
    val request = chain.request()
    val parent = request.parent
    val name = request.name
    val context = request.context
    val attrs = request.attrs

    val factory = viewFactory
    val view = if (attrs != null) {
      factory?.onCreateView(parent, name, context, attrs)
    } else {
      null
    }
    val response = if (view != null) {
      // A factory view whose class name differs from the requested tag throws
      // IllegalStateException instead of being returned.
      check(name == view.javaClass.name) {
        "name ($name) must be the view's fully qualified name (${view.javaClass.name})"
      }
      InflateResult(view, name, context, attrs)
    } else {
      chain.proceed(request)
    }

    return response
  }
}
