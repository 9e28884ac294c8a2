package com.eldarix.auth.network.response

/**
 * Subtypes are told apart by the "status" key. Each value in types must match that subtype's
 * status default.
 */
sealed class LegacyLoginResponseWithMfa : HasStatus {
  companion object {
    const val discriminator = "status"

    // Maps each subtype to its value of the status discriminator.
    @Suppress("VariableNaming")
    val types: Map<Class<out LegacyLoginResponseWithMfa>, String> = mapOf(
        LegacyLoginResponse::class.java to "authenticated",
        LegacySmsLinkResponseData::class.java to "sms_link"
    )
  }
}
