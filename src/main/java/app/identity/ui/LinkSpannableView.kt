/*
 * Lets a clickable-spannable renderer drive the confirm-PII page's disclaimer. The spannable text
 * goes into the disclaimer view, link clicks go to the page's disclaimer handler, and refresh
 * installs LinkMovementMethod so the spans respond to taps.
 */
package app.identity.ui

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import app.copy.render.ClickableSpannableHost
import com.eldarix.auth.implementation.identity.ConfirmPiiPage

class LinkSpannableView(private val page: ConfirmPiiPage) : ClickableSpannableHost {

    override fun getContext(): Context {
        return page.getContext()
    }

    override fun setLink(url: String) {
        val p = page
        ConfirmPiiPage.onDisclaimerClicked(p, url)
    }

    override fun setSpannable(spannable: Spannable) {
        ConfirmPiiPage.bindingOf(page).confirmPiiPrivacyAndSecurityDisclaimer.setText(spannable)
    }

    override fun refresh() {
        ConfirmPiiPage.bindingOf(page).confirmPiiPrivacyAndSecurityDisclaimer.setMovementMethod(LinkMovementMethod.getInstance())
    }
}
