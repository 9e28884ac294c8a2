package com.eldarix.superapp.api.models

/**
 * Carries nothing but actionType, so equality compares only that field.
 */
internal data class ActionShopPage(
  override val actionType: ActionType,
) : Action()
