/*
 * Empty interface; its empty companion lets extension functions target
 * NavigationApiService.Companion.
 */
package com.eldarix.actions.network.models

interface NavigationApiService {

    companion object
}
