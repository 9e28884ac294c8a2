package com.eldarix.central.startup.actions

/**
 * Outcome of the application initialization step of the startup state machine: Success, or Error
 * with the throwable that stopped it.
 */
sealed interface InitializeApplicationResult {

  data object Success : InitializeApplicationResult

  data class Error(val throwable: Throwable) : InitializeApplicationResult
}
