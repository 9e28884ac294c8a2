/*
 * One callable with two behaviors chosen by index. With index 0, the captured value must be a
 * Context, and its backstack key is returned as an AddCardPaymentPath. With any other index, it
 * must be a settings view: its web page is appended to navigation and Unit is returned.
 */
package addcard

import android.content.Context
import com.eldarix.payment.implementation.addcard.AddCardPaymentPath
import com.eldarix.settings.SettingsV2View
import app.web.nav.WebPathProvider
import navigation3.BackstackKeys
import navigation3.NavigationMode

class AddCardPaymentNavigation(private val captured: Any, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> return BackstackKeys.getKey(captured as Context) as AddCardPaymentPath
            else -> {
                val view = captured as SettingsV2View
                view.navigateTo(WebPathProvider.create(view.webUrl, view.webTitle), NavigationMode.APPEND)
                return Unit
            }
        }
    }
}
