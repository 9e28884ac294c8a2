/*
 * Three kinds of dialog option, held in DialogOption.type.
 */
package com.eldarix.loans.network.purchaseManagement

public enum class DialogType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
