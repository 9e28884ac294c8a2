/*
 * Wraps a GardaRoIncentiveResponse as a SuperAppUiEvent whose data-class equality follows the
 * response, but whose toString prints the name Tap.
 */
package app.home

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent

data class TapAction2(val response: GardaRoIncentiveResponse) : SuperAppUiEvent {
    override fun toString(): String = "Tap(response=$response)"
}
