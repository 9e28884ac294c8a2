/*
 * Provides a zip combiner that joins the credit info and the action into one Pair, keeping that
 * order.
 */
package app.browser.ui

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.functions.BiFunction

object InfoActionPairer : BiFunction<InstallmentInfo, Action, Pair<InstallmentInfo, Action>> {
  override fun apply(
    creditInfo: InstallmentInfo,
    action: Action
  ): Pair<InstallmentInfo, Action> = creditInfo to action
}
