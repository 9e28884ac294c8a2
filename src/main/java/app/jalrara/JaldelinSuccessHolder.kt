/*
 * Holds a JaldelinSuccessPageState built from the constructor arguments in a Compose MutableState,
 * so replacing state.value recomposes readers. actions is also kept as its own field.
 */
package app.jalrara

import androidx.compose.runtime.MutableState
import com.eldarix.shopping.network.api.anywhere.Action
import androidx.compose.runtime.mutableStateOf

class JaldelinSuccessHolder(jaldelinTitle: String, jaldelinAmount: String, merchantName: String, title: String, body1: String, body2: String, val actions: List<Action>) {
  val state: MutableState<JaldelinSuccessPageState> = mutableStateOf(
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
