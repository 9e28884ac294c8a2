/*
 * Suspending action that routes a PelvoFenSymeDor action with routeSymeDor when an event id is
 * present. It falls back to calling d() on the sheet state when the id is null or routing fails.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.pelvofen.actions

import app.card.HomeEvent
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import events.UiEventHandler
import androidx.compose.material3.SheetState

internal class SymeDorSendLambda(
    private val eventId: String?,
    private val dispatcher: UiEventHandler<HomeEvent>,
    private val action: PelvoFenSymeDor,
    private val source: String,
    private val waiter: SheetState
) {
    suspend operator fun invoke() {
        if (eventId != null) {
            val routed = routeSymeDor(
                dispatcher,
                action.value,
                action.trackingEvent,
                eventId,
                source,
                action.data
            )
            // Only a false result falls back to d(); a successful route makes no call on the sheet
            // state here.
            if (!routed) {
                waiter.d()
            }
        } else {
            waiter.d()
        }
    }
}
