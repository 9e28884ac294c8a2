/*
 * Sealed base for legacy login replies, told apart by their status field.
 */
package com.eldarix.network.response

public sealed class LegacyLoginResponseWithMfa : HasStatus {
  public companion object {
    public const val discriminator: String = "status"

    /**
     * Maps each subtype to the same status string its own default uses.
     */
    public val types: Map<Class<out LegacyLoginResponseWithMfa>, String> = mapOf(
        
        LegacyLoginResponse::class.java to "authenticated",
        LegacySmsLinkResponseData::class.java to "sms_link"
    )}
}
