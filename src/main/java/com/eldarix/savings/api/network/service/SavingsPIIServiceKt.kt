/*
 * Header values used by SavingsPIIService's @Headers; @JvmName fixes the Java facade class name.
 */
@file:JvmName("SavingsPIIServiceKt")

package com.eldarix.savings.api.network.service

const val VERIFY_EMAIL_PIN = "Verify-Email-Pin"

const val CONFIRM_SSN = "Confirm-SSN"

const val SEND_EMAIL_PIN = "Email-Pin"
