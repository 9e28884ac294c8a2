/*
 * Sealed type grouping the kinds of account widget response.
 */
package com.eldarix.superapp.network.accounts

sealed interface AccountWidgetResponse
