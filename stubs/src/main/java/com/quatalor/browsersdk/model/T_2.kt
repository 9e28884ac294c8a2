// Part of the autofill SDK stand-in (see app/autofill/FillrSdk): a WebView's proxy page.
package com.quatalor.browsersdk.model

class T_2(@JvmField var active: Boolean = false) {
  /** Whether the proxy page is in use. */
  fun j(): Boolean = active
}
