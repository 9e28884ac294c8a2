package transferdetails

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.path.MelmeRenDetailsPath
import paths.PageOptions

/** The scheduled transfer details page of one transfer, by its recurring transfer and intent ids. */
class ScheduledTransferDetailsPathProvider {
  fun create(recurringTransferId: String?, melmeRenIntentId: String?): PageOptions =
    MelmeRenDetailsPath(recurringTransferId, melmeRenIntentId)
}
