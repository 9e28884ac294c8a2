/*
 * Holds the x-Method-Type header values; they must be const because annotation arguments need
 * compile-time constants.
 */
@file:JvmName("CardServiceKt")

package com.eldarix.virtualcard.network

const val CANCEL_CARD_HEADER = "Cancel-Card"
const val GET_CARD_HEADER = "Get-Card"
const val GET_CARDS_HEADER = "Get-Cards"
const val GET_VCN_PUSH_TOKENIZE_HEADER = "Vcn-Push-Tokenize"
