/*
 * Holds one Parcelable flag, endUserToAgent, which defaults to true when omitted.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AttachmentConfiguration(
    val endUserToAgent: Boolean = true
) : Parcelable
