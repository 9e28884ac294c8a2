/*
 * Known depository subtypes are singleton objects bound to their type; any other pair of subtype
 * and type becomes an UNKNOWN holding both.
 */
package com.pelleza.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The subtype of a linked account within its [accountType], with its name on the wire ([json]). */
sealed class LinkAccountSubtype(val json: String, val accountType: LinkAccountType) : Parcelable {
    sealed class DEPOSITORY(json: String) : LinkAccountSubtype(json, LinkAccountType.DEPOSITORY) {
        @Parcelize object CHECKING : DEPOSITORY("checking")
        @Parcelize object SAVINGS : DEPOSITORY("savings")
        @Parcelize object MONEY_MARKET : DEPOSITORY("money market")
        @Parcelize object PREPAID : DEPOSITORY("prepaid")
    }

    /**
     * A plain class: each conversion builds a new one, and two with the same value are not equal.
     */
    @Parcelize class UNKNOWN(val value: String, val type: LinkAccountType) : LinkAccountSubtype(value, type)

    companion object {
        fun convert(json: String, accountType: String): LinkAccountSubtype {
            val type = LinkAccountType.convert(accountType)
            val depository = listOf(DEPOSITORY.CHECKING, DEPOSITORY.SAVINGS, DEPOSITORY.MONEY_MARKET, DEPOSITORY.PREPAID)
            // Matches only if the type converts to DEPOSITORY and the name is exactly equal:
            // ("savings", "depository") gives SAVINGS, while ("savings", "credit") gives
            // UNKNOWN("savings", CREDIT).
            return depository.firstOrNull { type == LinkAccountType.DEPOSITORY && it.json == json } ?: UNKNOWN(json, type)
        }
    }
}
