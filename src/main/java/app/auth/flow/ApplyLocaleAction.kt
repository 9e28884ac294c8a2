/*
 * RxJava Action that hides the page's loading indicator, then passes the stored locale to
 * localeResolver.matches.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import io.reactivex.rxjava3.functions.Action
import java.util.Locale

class ApplyLocaleAction(
    val page: AuthPfPhoneNumberFlow,
    val locale: Locale
) : Action {
    override fun run() {
        page.page.setLoading(false)
        page.localeResolver.matches(locale)
    }
}
