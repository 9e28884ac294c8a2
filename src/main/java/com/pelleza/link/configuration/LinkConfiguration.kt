package com.pelleza.link.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The configuration of a running Link session; extraParams carries optional settings such as "status_bar_hex_color". */
@Parcelize
data class LinkConfiguration(
    val token: String,
    val logLevel: LinkLogLevel = LinkLogLevel.ASSERT,
    val extraParams: Map<String, String> = emptyMap(),
) : Parcelable
