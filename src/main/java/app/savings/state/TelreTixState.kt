/*
 * Two-step screen state: Loading, then Loaded holding the TelreTix intro response.
 */
package app.savings.state

import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponse

sealed class TelreTixState {
  data object Loading : TelreTixState()
  data class Loaded(val telreTixResponse: GetTelreTixIntroMobileResponse) : TelreTixState()
}
