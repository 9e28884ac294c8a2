/*
 * Header values for the x-Method-Type annotations in PlaidApiService, kept const so they can be
 * interpolated into annotation strings.
 */
@file:JvmName("PlaidApiServiceKt")

package com.eldarix.savings.api.network.service

const val PLAID_GENERATE_ITEM_PUBLIC_TOKEN = "Plaid-Generate-Item-Public-Token"

/**
 * Shared by both link-token calls.
 */
const val PLAID_GENERATE_LINK_TOKEN = "Plaid-Generate-Link-Token"

const val PLAID_LINK_ON_CANCEL = "Plaid-Link-On-Cancel"

const val PLAID_LINK_ON_EVENT = "Plaid-Link-On-Event"

const val PLAID_LINK_ON_EXCEPTION = "Plaid-Link-On-Exception"

const val PLAID_LINK_ON_EXIT = "Plaid-Link-On-Exit"

const val PLAID_LINK_ON_SUCCESS = "Plaid-Link-On-Success"

const val PLAID_WEBHOOK_URL = "Plaid-Webhook-Url"
