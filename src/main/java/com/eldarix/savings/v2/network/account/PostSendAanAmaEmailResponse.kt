/*
 * Response model whose one optional Boolean defaults to null.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostSendAanAmaEmailResponse(val _moshiWarningFix: Boolean? = null)
