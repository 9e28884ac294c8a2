/*
 * Runs one of four captured behaviours on invoke. It can run a plain action, dismiss a browser
 * page's action menu sheet, read a payment selector's chosen option, or read a savings statements
 * path from a context's navigation key. Kinds 0 and 1 return Unit.
 */
package app.shop.merchant

import android.content.Context
import app.promotions.PaymentOptionSelector
import com.eldarix.browser.implementation.ca.BrowserCanadaPage
import com.eldarix.savings.v2.implementation.statements.path.SavingsStatementsPath
import navigation3.NavigationKeyExtras

/** Supplies one of several page values or actions, selected by [kind], from the captured [target]. */
class PageActionSupplier(val target: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val captured = target
        when (kind) {
            0 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                val page = captured as BrowserCanadaPage
                val behavior = page.actionMenuBottomSheetBehavior
                // Dismissal goes through the page's displayer, using the page's own action menu
                // behavior object.
                page.bottomSheetDisplayer.dismiss(behavior)
                return Unit
            }
            2 -> return (captured as PaymentOptionSelector).selectedOption
            else -> return NavigationKeyExtras.key(captured as Context) as SavingsStatementsPath
        }
    }
}
