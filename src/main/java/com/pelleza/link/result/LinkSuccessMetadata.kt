package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The accounts and institution of a successful Link session. */
@Parcelize
data class LinkSuccessMetadata(
    val accounts: List<LinkAccount> = emptyList(),
    val institution: LinkInstitution? = null,
    val linkSessionId: String = "",
) : Parcelable
