/*
 * Lambda object that renders SearchRoute with the captured theme state and session, passing a
 * fixed changed value through updateChangedFlags instead of the incoming one.
 */
package chat.feed2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import state.GlobalState

private class TranscriptCompositionLambda(
  private val theme: GlobalState,
  private val session: SearchSharedViewModel,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, changed: Int) {
    SearchRoute(
      theme = theme,
      session = session,
      composer = composer,
      changed = updateChangedFlags(73),
    )
  }
}
