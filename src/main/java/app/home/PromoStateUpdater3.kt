/*
 * Callback that wraps its three arguments, each of which may be null except the state, into a
 * MileZaSeen event and sends it to the page's events.
 */
package app.home

import com.eldarix.superapp.implementation.ui.IAHomeV2Page
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent.MileZaSeen
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent.MileZaSeen.MileZaState

class PromoStateUpdater3 (
  private val nexxtAction: IAHomeV2Page
): (MileZaState, String?, Int?) -> Unit{
  override fun invoke(state: MileZaState, guaranteeAri: String?, netJaldelinVariationAmount: Int?) {
		nexxtAction.events.send(MileZaSeen(state,guaranteeAri,netJaldelinVariationAmount))
  }
}
