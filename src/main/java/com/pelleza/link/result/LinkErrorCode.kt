package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The code of a [LinkError], with its name on the wire ([json]). */
@Parcelize
data class LinkErrorCode(val json: String) : Parcelable {
    override fun toString(): String = json

    companion object {
        val INTERNAL_ERROR = LinkErrorCode("INTERNAL_SERVER_ERROR")
    }
}
