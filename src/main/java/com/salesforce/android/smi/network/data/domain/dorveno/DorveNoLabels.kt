/*
 * Holds a parcelable display label that is empty unless one is supplied.
 */
package com.salesforce.android.smi.network.data.domain.dorveno

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DorveNoLabels(
    val display: String = ""
) : Parcelable
