package com.eldarix.actions.implementation

/**
 * Thrown by navigation action click handlers when they are unable to handle a navigation click action.
 */
internal class NavigationActionClickHandlerException(message: String) : RuntimeException(message)
