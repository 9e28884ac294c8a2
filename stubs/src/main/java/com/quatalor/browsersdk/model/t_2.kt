// Part of the autofill SDK stand-in (see app/autofill/FillrSdk): the per-WebView proxy pages
// (i) and flags (j).
package com.quatalor.browsersdk.model

import android.webkit.WebView
import java.util.WeakHashMap

class t_2 {
  companion object {
    @JvmField val i: MutableMap<WebView?, T_2?> = WeakHashMap()
    @JvmField val j: MutableMap<WebView?, Int?> = WeakHashMap()

    /** Whether [flag] is set in [flags]. */
    @JvmStatic fun d(flags: Int, flag: Int): Boolean = flags and flag == flag
  }
}
