/*
 * Holds the instruments endpoint path and the method-type header value.
 */
@file:JvmName("InstrumentApiServiceKt")

package com.eldarix.instruments.api.network

const val GET_INSTRUMENTS_HEADER = "Get-Instruments"
const val INSTRUMENTS_ENDPOINT = "api/v2/instruments/"
