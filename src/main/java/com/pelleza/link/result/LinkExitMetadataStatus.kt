package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The step at which a user left Link, with its name on the wire ([jsonValue]). */
@Parcelize
enum class LinkExitMetadataStatus(val jsonValue: String) : Parcelable {
    REQUIRES_QUESTIONS("requires_questions"),
    REQUIRES_SELECTIONS("requires_selections"),
    REQUIRES_CODE("requires_code"),
    CHOOSE_DEVICE("choose_device"),
    REQUIRES_CREDENTIALS("requires_credentials"),
    INSTITUTION_NOT_FOUND("institution_not_found"),
}
