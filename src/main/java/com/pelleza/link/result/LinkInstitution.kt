package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The financial institution chosen in Link. */
@Parcelize
data class LinkInstitution(
    val id: String,
    val name: String,
) : Parcelable
