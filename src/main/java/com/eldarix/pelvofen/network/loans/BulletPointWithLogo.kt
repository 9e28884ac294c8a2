package com.eldarix.pelvofen.network.loans

import Eu.s_2

/**
 * Both fields are nullable, so an instance builds even when neither key appears.
 */
@s_2(generateAdapter = true)
data class BulletPointWithLogo(
    val logo: String?,
    val copy: AffirmarkCopyItem?,
)
