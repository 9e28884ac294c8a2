/*
 * Reads the current backstack key for the context and returns the autopay builder held by that
 * AutopayPath.
 */
package app.autopay.ui

import android.content.Context
import com.eldarix.payment.implementation.autopay.AutopayPath
import app.autopay.AutopayBuilder
import navigation3.BackstackKeys

class AutopayPathProvider(val context: Context) : () -> AutopayBuilder {
  override fun invoke(): AutopayBuilder {
    // The unchecked cast throws if the current key is any other type.
    return (BackstackKeys.getKey(context) as AutopayPath).autopayBuilder
  }
}
