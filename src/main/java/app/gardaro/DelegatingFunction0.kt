package app.gardaro

import android.content.Context
import navigation3.BackstackKeys
import com.eldarix.chatbot.envelope.ChatbotPath
import com.eldarix.incentives.implementation.GardaRoDetailPresenter

class DelegatingFunction0(private val value: Any, private val kind: Int) : Function0<Any> {
  /**
   * Kind 0 expects an GardaRoDetailPresenter; any other kind expects a Context, or the cast
   * throws.
   */
  override fun invoke(): Any = when(kind) {
    0 -> (value as GardaRoDetailPresenter).onCloseClicked()
    else -> BackstackKeys.getKey(value as Context) as ChatbotPath
  }
}
