/*
 * Models ATM list loading: four object states carry no data, while the loaded state carries a
 * mutable list and optional metadata.
 */
package app.bottomsheet2

sealed class AtmLocations {
    data object AtmLocationsLoading : AtmLocations()
    data object AtmLocationsLoadError : AtmLocations()
    data object AtmLocationsNone : AtmLocations()
    data object NoAtmLocationsFound : AtmLocations()
    data class AtmLocationsLoaded(
        val atmLocations: ArrayList<AtmLocation>,
        val metadata: AtmMetaData?
    ) : AtmLocations()
}
