/*
 * Marks Long properties whose JSON form is a string, routing them to MessageTimestampsAdapter.
 */
package com.salesforce.android.smi.network.internal.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MessageServerTimestamp
