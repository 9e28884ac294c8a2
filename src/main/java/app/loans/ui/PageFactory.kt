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
    // The id picks unrelated results: 0 a path key, 1 a dp value, 2 a view binding, others a phone
    // value.
    return when (id) {
      0 -> BackstackKeys.getKey(target as Context) as MciLoanBarcodePathImpl
      1 -> {
        // Example: an offset of 0 gives 4.dp; any nonzero offset, including a negative one, gives
        // 0.dp.
        val offsetPx = ((target as State<*>).value as Number).toFloat()
        (if (offsetPx == 0f) 4 else 0).toFloat().dp
      }
      2 -> {
        // btId always holds the id of the view looked up last, so the error names the missing one.
        var btId = ViewIds.verifyEmailEdit
        target as VerifyEmailPage
        // Every view is required; lookups stop at the first one that is missing.
        val bt = ViewBindings.findChildViewById<View>(target, btId) as TextView?
        if (bt != null) {
          btId = ViewIds.verifyEmailNav
          val bt2 = ViewBindings.findChildViewById<View>(target, btId) as NavBar?
          if (bt2 != null) {
            btId = ViewIds.verifyEmailProgress
            val bt3 = ViewBindings.findChildViewById<View>(target, btId) as ProgressBar?
            if (bt3 != null) {
              btId = ViewIds.verifyEmailResendNotification
              val bt4 = ViewBindings.findChildViewById<View>(target, btId) as LinearLayout?
              if (bt4 != null) {
                btId = ViewIds.verifyEmailTitle
                // The title view is only checked for presence and is not passed to
                // VerifyEmailViews.
                if ((ViewBindings.findChildViewById<View>(target, btId) as TextView?) != null) {
                  btId = ViewIds.verifyEmailTroubleText
                  val bt6 = ViewBindings.findChildViewById<View>(target, btId) as TextView?
                  if (bt6 != null) {
                    btId = ViewIds.verifyEmailTroubleWrapper
                    val bt7 = ViewBindings.findChildViewById<View>(target, btId) as LinearLayout?
                    if (bt7 != null) {
                      btId = ViewIds.verifyEmailVerificationText
                      val bt8 = ViewBindings.findChildViewById<View>(target, btId) as TextView?
                      if (bt8 != null) {
                        return VerifyEmailViews(target, bt, bt2, bt3, bt4, bt6, bt7, bt8)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // getResourceName gives the package:type/entry name, so the message is readable.
        val missing = target.resources.getResourceName(btId)
        throw NullPointerException("Missing required view with ID: $missing")
      }
      else -> (target as VerifyPhoneNumberPage).phone
    }
  }
}
