/*
 * Result of loading confirm-transfer content: either nullable copy with two separate bullets and a
 * button label, or the error that stopped loading.
 */
package app.transfer.state

import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed class ConfirmTransferState {
  data class DataAvailable(
      val title: AffirmCopy?,
      val processTitle: AffirmCopy?,
      val bullet1: AffirmCopy?,
      val bullet2: AffirmCopy?,
      val description: AffirmCopy?,
      val cta: String?,
  ) : ConfirmTransferState()

  data class DataLoadError(val error: Throwable) : ConfirmTransferState()
}
