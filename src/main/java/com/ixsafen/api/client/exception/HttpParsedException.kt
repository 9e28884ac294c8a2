/*
 * Lets a parsed ErrorData payload be thrown and caught as an Exception.
 */
package com.ixsafen.api.client.exception

import com.ixsafen.api.client.data.ErrorData

data class HttpParsedException(@JvmField val errorData: ErrorData) : Exception()
