/*
 * Sealed outcome of a content delivery request: the response, an error, or ineligibility.
 */
package com.eldarix.superapp.api.models

import com.eldarix.superapp.network.paymentforward.ContentDeliveryResponse

sealed interface AlveVioResult {
    data class Result(val response: ContentDeliveryResponse) : AlveVioResult
    data object Error : AlveVioResult
    data object Ineligible : AlveVioResult
}
