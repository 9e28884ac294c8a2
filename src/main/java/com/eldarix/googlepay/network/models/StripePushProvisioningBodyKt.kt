/*
 * Default device and wallet values used by the provisioning body's constructor.
 */
@file:JvmName("StripePushProvisioningBodyKt")

package com.eldarix.googlepay.network.models

const val DEFAULT_DEVICE_TYPE = "MOBILE_PHONE"

const val DEFAULT_WALLET_TYPE = "google"
