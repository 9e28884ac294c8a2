/*
 * Builds one of four values for an untyped target, chosen by id. 0 reads the backstack key as
 * MciLoanBarcodePathImpl, 1 derives a Dp from a State, 2 binds a verify-email page's required
 * child views, and any other id returns a VerifyPhoneNumberPage's phone. A target of the wrong
 * type throws ClassCastException.
 */
package app.loans.ui

import android.view.View
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.binding.VerifyEmailViews
import androidx.viewbinding.ViewBindings
import com.eldarix.auth.implementation.identity.VerifyEmailPage
import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage
import com.eldarix.loans.implementation.details.MciLoanBarcodePathImpl
import com.eldarix.navigation.ui.widget.NavBar
import melbevan.ViewIds
import navigation3.BackstackKeys

public class PageFactory(
  private val target: Any,
  private val id: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    return when (id) {
      0 -> BackstackKeys.getKey(target as Context) as MciLoanBarcodePathImpl
      1 -> {
        // The State's value must be a Number. Example: 0 gives 4.dp and 12.5 gives 0.dp, because
        // only an exact 0f selects 4.
        val offsetPx = ((target as State<*>).value as Number).toFloat()
        (if (offsetPx == 0f) 4 else 0).toFloat().dp
      }
      2 -> {
        // viewId always holds the id of the view looked up last, so the error names the missing one.
        var viewId = ViewIds.verifyEmailEdit
        // This standalone cast smart-casts target for the rest of the branch, so a wrong type
        // fails before any lookup.
        target as VerifyEmailPage
        // Each lookup runs only if the previous one found its view. Example: with the email field
        // present but the nav bar absent, viewId ends as verifyEmailNav and the error names it.
        val emailEdit = ViewBindings.findChildViewById<View>(target, viewId) as TextView?
        if (emailEdit != null) {
          viewId = ViewIds.verifyEmailNav
          val navBar = ViewBindings.findChildViewById<View>(target, viewId) as NavBar?
          if (navBar != null) {
            viewId = ViewIds.verifyEmailProgress
            val progress = ViewBindings.findChildViewById<View>(target, viewId) as ProgressBar?
            if (progress != null) {
              viewId = ViewIds.verifyEmailResendNotification
              val resendNotification = ViewBindings.findChildViewById<View>(target, viewId) as LinearLayout?
              if (resendNotification != null) {
                viewId = ViewIds.verifyEmailTitle
                // The title must exist for binding to succeed, but it is only checked for
                // presence.
                if ((ViewBindings.findChildViewById<View>(target, viewId) as TextView?) != null) {
                  viewId = ViewIds.verifyEmailTroubleText
                  val troubleText = ViewBindings.findChildViewById<View>(target, viewId) as TextView?
                  if (troubleText != null) {
                    viewId = ViewIds.verifyEmailTroubleWrapper
                    val troubleWrapper = ViewBindings.findChildViewById<View>(target, viewId) as LinearLayout?
                    if (troubleWrapper != null) {
                      viewId = ViewIds.verifyEmailVerificationText
                      val verificationText = ViewBindings.findChildViewById<View>(target, viewId) as TextView?
                      if (verificationText != null) {
                        // VerifyEmailViews receives the page and then the seven views in lookup
                        // order.
                        return VerifyEmailViews(target, emailEdit, navBar, progress, resendNotification, troubleText, troubleWrapper, verificationText)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val missing = target.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $missing")
      }
      else -> (target as VerifyPhoneNumberPage).phone
    }
  }
}
