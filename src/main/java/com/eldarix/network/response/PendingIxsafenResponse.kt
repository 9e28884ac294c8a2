/*
 * Exposes an ari string, actions, and the page content of PendingIxsafenData.
 */
package com.eldarix.network.response

public interface PendingIxsafenResponse {
    public val ari: String
    public val actions: PendingIxsafenActions
    public val data: PendingIxsafenData
}
