/*
 * Produces a value on demand, chosen by kind. Kind 0 reads a backstack key from a Context and
 * returns it cast to AiSearchPath. Any other kind sends the image-source card signal to a UI event
 * handler and returns Unit.
 */
package aisearch

import app.card.CardSignal
import com.eldarix.search.implementation.aisearch.AiSearchPage
import com.eldarix.search.implementation.aisearch.AiSearchPath
import navigation3.BackstackKeys
import events.UiEventHandler
import android.content.Context

public class PathSupplier(private val target: Any, private val kind: Int) :
  Function0<Any> {
  override fun invoke(): Any {
    when (kind) {
      0 -> {
        val k = AiSearchPage.defaultIntValue
        return BackstackKeys.getKey2(target as Context) as AiSearchPath
      }
      else -> {
        val signal = CardSignal.ImageSourceSignal
        (target as UiEventHandler<Any>).handle(signal)
        return Unit
      }
    }
  }
}
