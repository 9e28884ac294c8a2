/*
 * Receives messages from page JavaScript and answers checkout-loaded events. postMessage parses
 * the message text into PostMsgCheckoutLoaded. Only the AFFIRM_CHECKOUT_LOADED event triggers the
 * script injection. The injected script looks up the checkout-application iframe and, after 500
 * ms, posts the event id to it. EvaluateJavascriptRunnable runs this script one second after
 * scheduling and then repeats it.
 */
package app.browser.ui

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.json2.JsonConverter
import com.eldarix.browser.implementation.models.PostMsgCheckoutLoaded
import kotlin.jvm.internal.Ref
import timber.log.Timber

class CheckoutJavascriptBridge(
   private val webView: WebView,
   private val jsonToPojoSerializer: JsonConverter,
   private val eventId: String?
) {

   @JavascriptInterface
   fun postMessage(value: String, origin: String) {
      Timber.d("AndroidJsInterface posted message to native with value: " + value + " and origin: " + origin)
      try {
         val checkoutLoaded = jsonToPojoSerializer.fromJson2<PostMsgCheckoutLoaded>(value, PostMsgCheckoutLoaded::class.java)
         val eventType = checkoutLoaded.event
         // Any other event value is ignored.
         if (eventType == "AFFIRM_CHECKOUT_LOADED") {
            injectCheckoutLoadedScript()
         }
      } catch (exception: Exception) {
         Timber.e(
            "Exception While parsing JSON using MOSHI " + exception.localizedMessage
         )
      }
   }

   fun injectCheckoutLoadedScript() {
      val script = """
     var iFrameElement = document.getElementById("checkout-application"); 
     if(iFrameElement == null){ 
       console.log("IFrame element with id checkout-application could not be found");
      }
     else{
     setTimeout(() => {
        iFrameElement.contentWindow.postMessage(
      {
        event: 'message_event_id',
        channel: 'affirm',  
        eventId: '${eventId}'
      }, 
      'https://www.checkout.example'
      );
      console.log('Found the iFrame, Post Message is being fired'); 
      }, 500);
     }
    """.trimIndent()

      try {
         Timber.d("Evaluating JavaScript:\n $script")
         // The counter starts at 0 and is shared with the runnable. Each run increments it and
         // reposts while the old value is below 10, giving 11 evaluations at 1 s, 2 s and so on up
         // to 11 s.
         val attempts = Ref.IntRef()
         val evaluateRunnable = EvaluateJavascriptRunnable(webView, script, attempts)
         webView.postDelayed(evaluateRunnable, 1000)
      } catch (e: Exception) {
         Timber.e(
            "Evaluating Javascript encountered exception ${e.localizedMessage}"
         )
      }
   }
}
