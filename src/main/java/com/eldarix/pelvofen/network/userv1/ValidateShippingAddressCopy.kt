/*
 * Holds four nullable copy pieces: description, two subheadings and cta, each null when absent.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateShippingAddressCopy (
    val description: AffirmarkCopyItem?,
    val subheading_1: AffirmarkCopyItem?,
    val subheading_2: AffirmarkCopyItem?,
    val cta: CtasCopy?
)
