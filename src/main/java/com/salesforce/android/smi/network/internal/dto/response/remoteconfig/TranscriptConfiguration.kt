/*
 * Parcelable flag for whether a transcript may be downloaded, which defaults to allowed.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TranscriptConfiguration(
    val allowTranscriptDownload: Boolean = true,
) : Parcelable
