package com.eldarix.central.startup.actions

import com.eldarix.telnolix.TelnoLix

/**
 * Outcome of a TelnoLix fetch, with failures carried as values rather than as stream errors.
 */
sealed interface FetchTelnoLixResult {
    data class Error(val throwable: Throwable) : FetchTelnoLixResult
    data class Success(val telnoLix: TelnoLix) : FetchTelnoLixResult
}
