/*
 * Immutable place record with id, address, coordinates and display name, plus optional hours,
 * website and postal address.
 */
package com.eldarix.locationsearch.network

data class Place(
    val id: String,
    val formattedAddress: String,
    val location: Coordinates,
    val currentOpeningHours: CurrentOpeningHours? = null,
    val websiteUri: String? = null,
    val displayName: DisplayName,
    val postalAddress: PostalAddress? = null,
)
