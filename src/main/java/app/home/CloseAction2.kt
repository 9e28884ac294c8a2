/*
 * Wraps a GardaRoIncentiveResponse as a SuperAppUiEvent whose data-class equality follows the
 * response, but whose toString prints the name Close.
 */
package app.home

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.superapp.implementation.ui.SuperAppUiEvent

data class CloseAction2(val response: GardaRoIncentiveResponse) : SuperAppUiEvent {
    override fun toString(): String = "Close(response=$response)"
}
