/*
 * Runs one of three no-argument actions by kind: triggering a manage page refresh, reading the FAQ
 * page presenter, or resolving a settings path from a context.
 */
package app.loans.handlers

import android.content.Context
import com.eldarix.loans.implementation.hometab.HomeEvent
import com.eldarix.loans.implementation.hometab.ManagePage
import com.eldarix.mobile.faq.implementation.ContextualFAQPage
import com.eldarix.settings.SettingsEditEmailPath
import navigation3.BackstackKeys

// 0 = ManagePage::class.refresh
// 1 = ContextualFAQPage::class.presenter
// 2 = SettingsEditEmailPath resolved from a Context
class PageActionFunction(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as ManagePage).presenter.handleEvent(HomeEvent.RefreshTriggered(true))
            // The refresh yields Unit, so callers get no value from kind 0.
            Unit
        }
        1 -> (target as ContextualFAQPage).presenter
        else -> BackstackKeys.fromContext(target as Context) as SettingsEditEmailPath
    }
}
