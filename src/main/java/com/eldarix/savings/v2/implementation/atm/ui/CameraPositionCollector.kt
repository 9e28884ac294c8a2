/*
 * Forwards each camera position it receives to the container as a MapCameraPositionUpdate carrying
 * only the zoom and target, leaving out tilt and bearing.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.flow.FlowCollector

class CameraPositionCollector(private val container: AtmAccessPageContainer) : FlowCollector<CameraPosition> {
    override suspend fun emit(position: CameraPosition) {
        container.uiEvents.accept(
            AtmLocatorPresenter.AtmMapEvent.MapCameraPositionUpdate(
                position.zoom, position.target
            )
        )
    }
}
