/*
 * Bundles four module states into one value, each HomeModule typed to its own ModuleData subtype.
 */
package com.eldarix.superapp.implementation.models

data class ModuleInfo(
  val searchBarState: HomeModule<ModuleData.SearchBarData>,
  val shopSectionState: HomeModule<ModuleData.ShopModuleData>,
  val notificationCenterState: HomeModule<ModuleData.NotificationCenterData>,
  val paymentForwardJaldelinState: HomeModule<ModuleData.PaymentForwardJaldelinData>,
)
