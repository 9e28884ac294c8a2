/*
 * Does one of four unrelated jobs chosen by kind, and each job treats target as a different type.
 * It either reads the current AddAchPaymentPath, updates a CardTabPresenter's state, builds the
 * edit-email binding, or builds the loan payment container binding. The two binding cases find
 * each required child by ID and throw NullPointerException naming the missing resource, so a
 * layout mismatch fails at once with a readable ID. A target of the wrong type for its kind throws
 * ClassCastException.
 */
package app.ach.ui

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.EditEmailBinding
import app.binding.EditEmailPageBinding
import app.card.CardTabPresenter
import app.payment.ui.PaymentViewIds
import views.ViewFinder
import com.eldarix.auth.implementation.identity.EditEmailPage
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.payment.implementation.addach.AddAchPaymentPath
import com.eldarix.payment.implementation.loans.EditLoanPaymentPage
import com.eldarix.ui.widget.AutoTextInputLayout
import com.eldarix.validator.NonEmptyValidatedEditText
import melbevan.ViewIds
import flow.FlowNavigationProvider
import payment.binding.ContainerBinding

class AchPaymentViewBinder(
  private val target: Any,
  private val kind: Int
) : Function0<Any> {
  override fun invoke(): Any {
    return when (kind) {
      // Kind 0 expects target to be a Context.
      0 -> FlowNavigationProvider.currentPath(target as Context) as AddAchPaymentPath
      1 -> {
        // Returns Unit because this case only has a side effect.
        CardTabPresenter.updateState(target as CardTabPresenter, false, 3)
        Unit
      }
      2 -> {
        val view = target as EditEmailPage
        // The include root is searched for in the page itself, and every other edit-email view is
        // then searched for inside that root.
        val root: View = ViewFinder.findChildViewById(ViewIds.editEmailPageInclude, view)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.editEmailPageInclude)}")
        
        val child = ViewFinder.findChildViewById(ViewIds.editEmailBody, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.editEmailBody)}")
        
        val confirmButton = ViewFinder.findChildViewById(ViewIds.editEmailConfirmButton, root) as Button?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.editEmailConfirmButton)}")
        
        val inputEdit = ViewFinder.findChildViewById(ViewIds.editEmailText, root) as NonEmptyValidatedEditText?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.editEmailText)}")
        
        val inputLayout = ViewFinder.findChildViewById(ViewIds.editEmailTextLayout, root) as AutoTextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.editEmailTextLayout)}")
        
        val navBar = ViewFinder.findChildViewById(ViewIds.navbarView, root) as NavBar?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(ViewIds.navbarView)}")
        
        // The cast requires the include root to be a LinearLayout.
        val binding = EditEmailBinding(
          root as LinearLayout,
          child,
          confirmButton,
          inputEdit,
          inputLayout,
          navBar
        )
        // Pairs the page with the binding of its included layout.
        EditEmailPageBinding(view, binding)
      }
      else -> {
        // Any kind other than 0, 1 or 2 lands here and expects an EditLoanPaymentPage.
        val page = target as EditLoanPaymentPage
        // The nav bar is only checked for presence; its value is not used in the binding.
        ViewFinder.findChildViewById(PaymentViewIds.navbarView, page) as NavBar?
            ?: throw NullPointerException("Missing required view with ID: ${page.resources.getResourceName(PaymentViewIds.navbarView)}")
        
        val wrapper = ViewFinder.findChildViewById(PaymentViewIds.selectLoanPaymentOptionsWrapper, page) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${page.resources.getResourceName(PaymentViewIds.selectLoanPaymentOptionsWrapper)}")
        
        ContainerBinding(
          page,
          wrapper
        )
      }
    }
  }
}
