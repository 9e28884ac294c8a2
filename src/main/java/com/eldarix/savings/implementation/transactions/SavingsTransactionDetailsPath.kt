/*
 * Marker path carrying no fields. Any two instances are equal, all of them hash by class, and
 * toString prints fixed null values.
 */
package com.eldarix.savings.implementation.transactions

import paths.PageOptions

class SavingsTransactionDetailsPath protected constructor() : PageOptions(0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsTransactionDetailsPath) return false
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "SavingsTransactionDetailsPath(accountDisplayTitle=null, transaction=null)"
}
