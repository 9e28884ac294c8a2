/*
 * Sealed marker implemented by GetFAQsResponse; any other implementations must share its package
 * and module.
 */
package com.eldarix.pelvofen.network.copies

sealed interface GetFaqsByIdResponse
