package app.vcn.page

import com.google.android.gms.tapandpay.TapAndPay
import io.reactivex.rxjava3.functions.Function

/**
 * Converts an [Integer] into whether or not that [Integer] indicates that a token is provisioned.
 */
internal object IsTokenProvisionedMapper : Function<Int, Boolean> {
  /**
   * Only TOKEN_STATE_ACTIVE counts as provisioned; every other state maps to false.
   */
  override fun apply(tokenState: Int): Boolean {
    return tokenState == TapAndPay.TOKEN_STATE_ACTIVE
  }
}
