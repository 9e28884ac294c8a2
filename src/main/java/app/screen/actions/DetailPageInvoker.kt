/*
 * Runs one of several small actions chosen by an integer code, each casting the untyped target to
 * the type that branch needs. Codes that only act return Unit: dismissing a page, sending an event
 * or navigating. The others return a value: a navigation key cast to a path type, or a view
 * binding. A target of the wrong type makes the cast throw ClassCastException, so the code and the
 * target must be created as a matching pair.
 */
package app.screen.actions

import android.content.Context
import android.widget.LinearLayout
import android.widget.ScrollView
import app.feed.action.ShopAction
import navigation3.getKey as getPath
import app.savings.IdResources
import app.savings.binding.SavingsConfirmTransactionBinding
import app.ui.FlowHost.FlowHostUtil
import events.UiEventHandler
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage
import com.eldarix.incentives.implementation.editorial.PromoGridEvent
import com.eldarix.loans.implementation.details.CardTransactionsPath
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.painteddoor.implementation.PaintedDoorDetailPage
import com.eldarix.savings.implementation.SavingsConfirmTransactionPage
import com.eldarix.ui.components.button.AffirmButton
import app.web.nav.DetailRequest

class DetailPageInvoker(val target: Any?, val action: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    when (action) {
      0 -> {
        val page = target as PaintedDoorDetailPage
        FlowHostUtil.dismiss(page)
        return Unit
      }
      1 -> {
        val path = getPath(target as Context)
        return path as CardTransactionsPath
      }
      2 -> {
        // Binds the page's views, reporting the first missing one by resource name
        var color = IdResources.continueButton
        val view = target as SavingsConfirmTransactionPage
        val startButton = androidx.viewbinding.ViewBindings.findChildViewById(view, color) as AffirmButton?
        if (startButton != null) {
          color = IdResources.rowsContainer
          val rowContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, color) as LinearLayout?
          if (rowContainer != null) {
            color = IdResources.savingsConfirmTransactionScrollView
            val scrollView = androidx.viewbinding.ViewBindings.findChildViewById(view, color) as ScrollView?
            if (scrollView != null) {
              color = IdResources.savingsNav
              val navBar = androidx.viewbinding.ViewBindings.findChildViewById(view, color) as NavBar?
              if (navBar != null) {
                return SavingsConfirmTransactionBinding(view, startButton, rowContainer, scrollView,
                    navBar)
              }
            }
          }
        }
        // For example, if the continue button and rows container are found but the scroll view is
        // not, color holds the scroll view ID here and its resource name goes into the message.
        val name = view.resources.getResourceName(color)
        throw NullPointerException("Missing required view with ID: " + name)
      }
      3 -> {
        val function = target as Function1<ShopAction.MapSeen, Unit>
        val event = ShopAction.MapSeen
        function.invoke(event)
        return Unit
      }
      4 -> {
        val page = target as ProvidePhoneNumberPage
        page.flowNavigation.navigate(
          page.context,
          DetailRequest.create(page.webPathProvider, page.flowContext)
        )
        return Unit
      }
      else -> {
        // Any code other than 0 through 4, not just 5, lands here and sends the bottom sheet CTA
        // event.
        val event = PromoGridEvent.BottomSheetCtaTapped
        (target as UiEventHandler).onEvent(event)
        return Unit
      }
    }
  }
}
