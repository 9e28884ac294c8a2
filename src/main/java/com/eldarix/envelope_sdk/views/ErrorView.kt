/*
 * Contract for an error view that holds an optional refresh callback.
 */
package com.eldarix.envelope_sdk.views

interface ErrorView {
    var refreshCallback: ErrorViewRefreshCallback?

    fun interface ErrorViewRefreshCallback {
        fun refresh()
    }
}
