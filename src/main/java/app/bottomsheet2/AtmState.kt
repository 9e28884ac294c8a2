/*
 * Immutable screen state for the ATM map; every field has a default, so AtmState() gives the
 * initial screen.
 */
package app.bottomsheet2

data class AtmState(
    val currentMapCameraState: MapCameraState = MapCameraState(
        userLocation = MapDefaults.SAN_FRANCISCO,
        zoomLevel = 15f,
        mapCenter = MapDefaults.SAN_FRANCISCO
    ),
    val isLoading: Boolean = false,
    val locationStatus: LocationStatus = LocationStatus.PermissionNeeded,
    val openSettingPage: Boolean = false,
    val atms: AtmLocations = AtmLocations.AtmLocationsLoading,
    val searchResult: SearchResult2 = SearchResult2.EMPTY,
    val atmDetails: AtmDetails = AtmDetails.AtmDetailsEmpty,
    val dataLoadingState: DataLoadingState = DataLoadingState.None
)
