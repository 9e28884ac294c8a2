/*
 * Describes a rectangle by its high and low coordinates, both required.
 */
package com.eldarix.locationsearch.network

data class Rectangle(
    val high: Coordinates,
    val low: Coordinates
)
