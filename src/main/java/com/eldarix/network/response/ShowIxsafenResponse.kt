package com.eldarix.network.response

/**
 * Shared shape for responses carrying actions, an ari string and ShowIxsafenData.
 */
public interface ShowIxsafenResponse {
  public val actions: ShowIxsafenActions
  public val ari: String
  public val data: ShowIxsafenData
}
