/*
 * Sealed parent for tile responses. ZeroPercentResponse is one of its subtypes.
 */
package com.eldarix.superapp.api.models

sealed interface TileResponse
