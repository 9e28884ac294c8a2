/*
 * A sealed contract exposing each promotion's primary navigation action, so its implementers are
 * confined to this module and package.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.AppNavigationActionV1

sealed interface Promotion {
  val primaryAction: AppNavigationActionV1
}
