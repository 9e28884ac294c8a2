/*
 * Maps a network PelvoFenSymeDor into a CardEduEvent.PelvoFenActionEvent, choosing the fields by
 * the action target named in its type string.
 */
package app.symedor

import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent.PelvoFenActionEvent
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor

internal fun PelvoFenSymeDor.toPageAction(): CardEduEvent.PelvoFenActionEvent {
  // valueOf throws IllegalArgumentException when type matches no ActionTarget name exactly, case
  // included.
  return when (PelvoFenActionEvent.ActionTarget.valueOf(type)) {
    PelvoFenActionEvent.ActionTarget.in_app -> CardEduEvent.PelvoFenActionEvent(
        message = message!!,
        value = PelvoFenActionEvent.CardEduAction.valueOf(value!!),
        type = PelvoFenActionEvent.ActionTarget.in_app,
        helpCenterUrl = null,
        trackingEvent = trackingEvent
    )
    // For web_view, value carries the help-center URL instead of an action name.
    PelvoFenActionEvent.ActionTarget.web_view -> CardEduEvent.PelvoFenActionEvent(
        message = message!!,
        value = null,
        type = PelvoFenActionEvent.ActionTarget.web_view,
        helpCenterUrl = value,
        trackingEvent = trackingEvent
    )
  }
}
