// Part of the autofill SDK stand-in (see app/autofill/FillrSdk): one session's analytics events.
package com.quatalor.browsersdk.model

class a_2 {
  @JvmField val events: MutableList<Any> = ArrayList()
}
