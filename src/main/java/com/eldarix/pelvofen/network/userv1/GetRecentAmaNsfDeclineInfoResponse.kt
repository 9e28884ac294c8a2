/*
 * Sealed parent type; its implementations must live in this module and package.
 */
package com.eldarix.pelvofen.network.userv1

sealed interface GetRecentAmaNsfDeclineInfoResponse
