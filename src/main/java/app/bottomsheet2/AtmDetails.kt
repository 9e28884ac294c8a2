/*
 * Holds either no selected ATM or exactly one loaded ATM location.
 */
package app.bottomsheet2

sealed class AtmDetails {
    data object AtmDetailsEmpty : AtmDetails()
    data class AtmDetailsLoaded(val atmLocation: AtmLocation) : AtmDetails()
}
