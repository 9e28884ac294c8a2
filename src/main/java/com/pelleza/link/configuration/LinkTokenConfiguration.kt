package com.pelleza.link.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a Link session is opened with: the link token from the server and the SDK's log level. */
@Parcelize
data class LinkTokenConfiguration(
    val token: String,
    val logLevel: LinkLogLevel = LinkLogLevel.ASSERT,
) : Parcelable {

    class Builder {
        @set:JvmName("token")
        var token: String? = null

        @set:JvmName("logLevel")
        var logLevel: LinkLogLevel = LinkLogLevel.ASSERT

        fun setToken(token: String?): Builder = apply { this.token = token }

        fun setLogLevel(logLevel: LinkLogLevel): Builder = apply { this.logLevel = logLevel }

        /** Throws when no token was set: Link can't be opened without one. */
        fun build(): LinkTokenConfiguration =
            LinkTokenConfiguration(requireNotNull(token) { "A link token is required" }, logLevel)
    }
}
