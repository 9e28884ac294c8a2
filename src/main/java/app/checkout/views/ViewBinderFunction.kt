/*
 * Acts as a zero-argument function whose behaviour is chosen by kind, with target cast to whatever
 * that branch needs. Kind 0 checks that a timeline event view holds all its required children and
 * wraps three of them. Kind 1 reads a full-screen takeover path from the context's backstack key.
 * Any other kind sends a settings-click event to a UI event handler.
 */
package app.checkout.views

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import events.UiEventHandler
import checkout.flow.ViewIds
import com.eldarix.checkout.implementation.view.TimelineEventView
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPath
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter
import navigation3.BackstackKeys
import views.timeline.TimelineEventViews

/**
 * A target of the wrong type for its kind fails with ClassCastException when invoked, not when
 * constructed; every kind other than 0 and 1 takes the event-handler branch.
 */
class ViewBinderFunction(private val target: Any, private val kind: Int) : () -> Any {
  override fun invoke(): Any {
    return when (kind) {
      0 -> {
        val view = target as TimelineEventView
        // Every required child is looked up in turn; the first missing one is reported.
        var id = ViewIds.timelineAmount
        // The labeled do-while(false) runs once and works as a breakable block: each break leaves
        // id set to the child that was not found.
        bind@ do {
          if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
          id = ViewIds.timelineBottomLine
          val bottomLine = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
          id = ViewIds.timelineCancelFuturepayButton
          if (ViewBindings.findChildViewById<Button>(view, id) == null) break@bind
          id = ViewIds.timelineCancelFuturepayWrapper
          if (ViewBindings.findChildViewById<FrameLayout>(view, id) == null) break@bind
          id = ViewIds.timelineCancelNotification
          if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
          id = ViewIds.timelineCircle
          if (ViewBindings.findChildViewById<ImageView>(view, id) == null) break@bind
          id = ViewIds.timelineDate
          if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
          id = ViewIds.timelineDetail
          if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
          id = ViewIds.timelineDetailsLayout
          if (ViewBindings.findChildViewById<LinearLayout>(view, id) == null) break@bind
          id = ViewIds.timelineInstrumentDescription
          if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
          id = ViewIds.timelineSecondaryDate
          if (ViewBindings.findChildViewById<TextView>(view, id) == null) break@bind
          id = ViewIds.timelineTopLine
          val topLine = ViewBindings.findChildViewById<View>(view, id) ?: break@bind
          // Only the bottom and top line views are kept; the other lookups serve purely as
          // presence checks.
          return TimelineEventViews(view, bottomLine, topLine)
        } while (false)
        // Reached only through a break, so id names the first missing child in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ${resourceName}")
      }
      1 -> BackstackKeys.getKey(target as Context) as FullScreenTakeoverPath
      else -> {
        // The event type argument is erased at runtime, so this cast cannot check it; the branch
        // yields Unit.
        @Suppress("UNCHECKED_CAST")
        (target as UiEventHandler<AtmLocatorPresenter.AtmMapEvent>).handle(AtmLocatorPresenter.AtmMapEvent.LocationDeniedClickSettingsCTA)
        Unit
      }
    }
  }
}
