/*
 * Pairs a response's ari string with its show data and actions.
 */
package com.eldarix.ixsafen.network.api.response

interface ShowIxsafenResponse {
    val ari: String
    val data: ShowIxsafenData
    val actions: ShowIxsafenActions
}
