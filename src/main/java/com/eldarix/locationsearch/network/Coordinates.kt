/*
 * Plain value pair of latitude and longitude stored as Double.
 */
package com.eldarix.locationsearch.network

data class Coordinates(val latitude: Double, val longitude: Double)
