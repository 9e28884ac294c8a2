package app.limits.state

import androidx.compose.runtime.mutableStateOf
import app.bullets.BulletListItem
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import events.UiEventHandler
import io.reactivex.rxjava3.core.Observable

/** State and events of the how-this-works page of the spending limits. */
class HowThisWorksStateProvider {

  data class HowThisWorksState(
    val title: AffirmCopy? = null,
    val infoBullets: List<BulletListItem> = emptyList(),
  )

  sealed interface HowThisWorksEvent {
    data object Close : HowThisWorksEvent
  }

  /** Read by the content; each assignment recomposes it. */
  val state = mutableStateOf(HowThisWorksState())

  val uiEventHandler = UiEventHandler<HowThisWorksEvent>()

  fun events(): Observable<HowThisWorksEvent> = uiEventHandler.events()
}
