package com.eldarix.android.onboarding.network

/** Values sent in the x-Method-Type request header. */
public const val GET_ONBOARDING_FLOW: String = "Get-Onboarding-Flow"
public const val GET_ONBOARDING_VIEW: String = "Get-Onboarding-View"
public const val POST_ONBOARDING_STATUS: String = "Post-Onboarding-Status"
