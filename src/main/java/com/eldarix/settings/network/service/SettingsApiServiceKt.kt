/*
 * Holds the x-Method-Type header values used by SettingsApiService; they must be const vals so
 * Kotlin can interpolate them into the annotation strings.
 */
@file:JvmName("SettingsApiServiceKt")

package com.eldarix.settings.network.service

const val SETTINGS_EDIT_USER_EMAIL_HEADER = "Settings-Edit-User-Email"

const val GET_USER_INFORMATION_HEADER = "Get-User-Information"
const val REMOVE_INSTRUMENT_HEADER = "Remove-Instrument"
const val CONFIRM_INSTRUMENT_HEADER = "Confirm-Instrument"
const val UPDATE_AUTOPAY_INSTRUMENT = "Update-Autopay-Instrument"
const val GET_INSTRUMENT_AUTOPAY_INFO = "Get-Instrument-Autopay-Info"
const val UPDATE_USER_PERSONALIZED_HEADER = "Update-Personalized-Services"
const val UPDATE_USER_PLAN_ADJUSTMENTS = "Update-Plan-Adjustments"
/**
 * Changing any value here changes the header sent on the wire for every request that uses it.
 */
const val GET_PROACTIVE_UNDERWRITING_SETTING =
  "Get-Proactive-Underwriting-Setting"
