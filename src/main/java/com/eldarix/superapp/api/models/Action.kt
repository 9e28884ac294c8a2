package com.eldarix.superapp.api.models

/**
 * Sealed, so a when over Action must cover every subclass.
 */
internal sealed class Action {
  abstract val actionType: ActionType
}
