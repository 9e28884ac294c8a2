/*
 * Request DTO whose only property, deregisterDevice, is always false.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class RevokeTokenRequest {
  public val deregisterDevice: Boolean = false
}
