/*
 * Sealed interface whose implementations must live in this package and module.
 */
package com.eldarix.pelvofen.api.network.rewards

public sealed interface HttpGetUserCashbackLandingResponse
