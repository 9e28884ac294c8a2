package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What was known when a Link session exited: the step reached ([status]), the institution and the ids. */
@Parcelize
data class LinkExitMetadata(
    val status: LinkExitMetadataStatus? = null,
    val institution: LinkInstitution? = null,
    val linkSessionId: String? = null,
    val requestId: String? = null,
) : Parcelable
