/*
 * Declares a sealed marker type whose implementations must share this module and package.
 */
package com.eldarix.pelvofen.api.network.rewards

sealed interface GetBoostsEduCopyResponse
