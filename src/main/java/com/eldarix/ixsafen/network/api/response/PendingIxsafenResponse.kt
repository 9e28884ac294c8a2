/*
 * Groups a response's ari string with its pending actions and parsed data.
 */
package com.eldarix.ixsafen.network.api.response

interface PendingIxsafenResponse {
    val ari: String
    val actions: PendingIxsafenActions
    val data: PendingIxsafenData
}
