@file:JvmName("StorageApiServiceKt")

package com.eldarix.storage.network

/**
 * Value sent in the x-Method-Type header of the session touch request.
 */
const val GET_DEVICE_ID_HEADER = "Get-Device-Id"
