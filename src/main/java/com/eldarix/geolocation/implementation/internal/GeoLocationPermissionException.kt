/*
 * Unchecked exception whose optional cause comes from the overridden property, not from the
 * superclass constructor.
 */
package com.eldarix.geolocation.implementation.internal

class GeoLocationPermissionException(override val cause: Throwable? = null) : RuntimeException()
