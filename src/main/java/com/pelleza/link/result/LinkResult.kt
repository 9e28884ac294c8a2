package com.pelleza.link.result

import android.os.Parcelable

/** What a Link session ends with: a [LinkSuccess] or a [LinkExit]. */
sealed class LinkResult : Parcelable
