/*
 * Wraps a Rectangle that bounds a location.
 */
package com.eldarix.locationsearch.network

data class LocationBounds(val rectangle: Rectangle)
