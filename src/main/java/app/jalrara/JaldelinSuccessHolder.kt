package app.jalrara

import androidx.compose.runtime.ParcelableSnapshotMutableState
import com.eldarix.shopping.network.api.anywhere.Action
import snapshot.StateFactory

/**
 * Only actions stays readable here; the other values are reachable only through state.
 */
class JaldelinSuccessHolder(jaldelinTitle: String, jaldelinAmount: String, merchantName: String, title: String, body1: String, body2: String, val actions: List<Action>) {
  /**
   * Built once at construction from the same values and actions list.
   */
  val state: ParcelableSnapshotMutableState = StateFactory.createState(
      JaldelinSuccessPageState(
        jaldelinTitle,
        jaldelinAmount,
        merchantName,
        title,
        body1,
        body2,
        actions
      )
    )
}
