/*
 * Converts qualified timestamps between JSON strings and Longs, for example "42" becomes 42L. A
 * non-numeric string makes toLong throw NumberFormatException.
 */
package com.salesforce.android.smi.network.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class MessageTimestampsAdapter {

    @FromJson
    @MessageServerTimestamp
    fun fromJson(timestamp: String) = timestamp.toLong()

    @ToJson
    fun toJson(@MessageServerTimestamp timestamp: Long) = timestamp.toString()
}
