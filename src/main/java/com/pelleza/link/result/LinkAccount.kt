package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One account linked in a Link session. */
@Parcelize
data class LinkAccount(
    val id: String,
    val name: String?,
    val mask: String?,
    val subtype: LinkAccountSubtype,
    val verificationStatus: LinkAccountVerificationStatus?,
) : Parcelable
