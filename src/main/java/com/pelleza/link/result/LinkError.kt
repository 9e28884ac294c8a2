package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An error that ended a Link session: its code, the message for developers and the one for users. */
@Parcelize
data class LinkError(
    val errorCode: LinkErrorCode,
    val errorMessage: String,
    val displayMessage: String? = null,
) : Parcelable {
    companion object {
        /** An error raised inside the SDK (no network, a bad server answer), reported as an internal error. */
        fun fromException(error: Throwable): LinkError =
            LinkError(LinkErrorCode.INTERNAL_ERROR, error.message ?: error.javaClass.simpleName)
    }
}
