/*
 * Tile response for the zero-percent path: success carries a ZeroPercentPath, and the error case
 * carries nothing.
 */
package com.eldarix.superapp.api.models

import paths.ZeroPercentPath

sealed interface ZeroPercentResponse : TileResponse {
    data class ZeroPercentSuccess(
        val path: ZeroPercentPath,
    ) : ZeroPercentResponse

    data object ZeroPercentError : ZeroPercentResponse
}
