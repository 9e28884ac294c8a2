package app.core.runtime

import inflater.ViewFactoryAdapter

class ViewFactoryInterceptor : kv.d_2 {

  var viewFactory: ViewFactoryAdapter? = null

  override fun a(chain: lv.b_2): kv.c_2 {
    val request = chain.c
    val parent = request.d
    val name = request.a
    val context = request.b
    val attrs = request.c

    val factory = viewFactory
    // A view is only attempted when attrs is present.
    val view = if (attrs != null) {
      factory?.onCreateView(parent, name, context, attrs)
    } else {
      null
    }
    val response = if (view != null) {
      // A returned view's class name must equal the requested name, or check() fails.
      check(name == view.javaClass.name) {
        "name ($name) must be the view's fully qualified name (${view.javaClass.name})"
      }
      kv.c_2(view, name, context, attrs)
    } else {
      val interceptors = chain.a
      val index = chain.b

      // Running past the last interceptor throws AssertionError.
      if (index >= interceptors.size) throw AssertionError("no interceptors added to the chain")

      val next = lv.b_2(interceptors, index + 1, request)
      interceptors[index].a(next)
    }

    return response
  }
}
