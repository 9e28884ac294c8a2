/*
 * Maps an account type's wire name to one of five fixed objects, keeping any other name in an
 * UNKNOWN.
 */
package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The type of a linked account, with its name on the wire ([json]). */
sealed class LinkAccountType(val json: String) : Parcelable {
    @Parcelize object CREDIT : LinkAccountType("credit")
    @Parcelize object DEPOSITORY : LinkAccountType("depository")
    @Parcelize object INVESTMENT : LinkAccountType("investment")
    @Parcelize object LOAN : LinkAccountType("loan")
    @Parcelize object OTHER : LinkAccountType("other")
    @Parcelize class UNKNOWN(val value: String) : LinkAccountType(value)

    companion object {
        /**
         * The match is exact and case-sensitive, so "Credit" becomes a new UNKNOWN("Credit"), not
         * CREDIT.
         */
        fun convert(json: String): LinkAccountType =
            listOf(CREDIT, DEPOSITORY, INVESTMENT, LOAN, OTHER).firstOrNull { it.json == json } ?: UNKNOWN(json)
    }
}
