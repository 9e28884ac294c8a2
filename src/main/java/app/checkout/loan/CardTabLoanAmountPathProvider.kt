/*
 * Returns the context's backstack key as a CardTabLoanAmountPath; any other key type makes the
 * cast throw ClassCastException.
 */
package app.checkout.loan

import android.content.Context
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPath
import navigation3.BackstackKeys

class CardTabLoanAmountPathProvider(
  private val context: Context
) : () -> CardTabLoanAmountPath {
  override fun invoke(): CardTabLoanAmountPath {
    return BackstackKeys.getKey(
      context,
    ) as CardTabLoanAmountPath
  }
}
