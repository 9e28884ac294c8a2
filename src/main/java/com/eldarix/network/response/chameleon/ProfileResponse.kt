package com.eldarix.network.response.chameleon

import com.squareup.moshi.JsonClass

/**
 * A response wrapping a Chameleon profile.
 */
@JsonClass(generateAdapter = true)
public data class ProfileResponse(val profile: ChameleonProfile)
