/*
 * Observes the map camera's position as a snapshot flow and hands each new value to a
 * CameraPositionCollector, which reports it to the container.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import androidx.compose.runtime.snapshotFlow
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

class CameraPositionSyncJob(
    private val mapConfig: CameraPositionState,
    private val container: AtmAccessPageContainer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { mapConfig.position }.collect(
            CameraPositionCollector(container)
        )
    }
}
