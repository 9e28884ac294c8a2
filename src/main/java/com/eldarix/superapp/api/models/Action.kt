package com.eldarix.superapp.api.models

/**
 * Sealed, so a when over Action must cover every subclass.
 */
sealed class Action {
  abstract val actionType: ActionType
}
