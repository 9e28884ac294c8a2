/*
 * Result of loading transfer content: the start and confirm data together, either of which may be
 * null, or the load error.
 */
package app.transfer.state

sealed class TransferState {
  data class DataAvailable(
      val startTransferData: StartTransferData?,
      val confirmTransferData: ConfirmTransferData?,
  ) : TransferState()

  data class DataLoadError(val error: Throwable) : TransferState()
}
