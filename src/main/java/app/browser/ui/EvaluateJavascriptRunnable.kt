package app.browser.ui

import android.webkit.WebView
import kotlin.jvm.internal.Ref

class EvaluateJavascriptRunnable(
   private val webView: WebView,
   private val script: String,
   private val attempts: Ref.IntRef
): Runnable {

   /**
    * Counter and script are shared across reposts of this same runnable.
    */
   override fun run() {
      webView.evaluateJavascript(script, JsResultLogger())
      // Re-runs the script every second, up to ten more times
      if (attempts.element++ < 10) {
         webView.postDelayed(this,1000)
      }
   }
}
