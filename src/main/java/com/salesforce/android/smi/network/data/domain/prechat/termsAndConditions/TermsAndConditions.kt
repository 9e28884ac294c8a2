package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.Spanned

/** The terms the user accepts before a conversation; [label] is markdown with links. */
data class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?,
) {
    /** The parsed [label], with a URLSpan per link. */
    var spannableString: Spanned? = null

    private var accepted = false

    fun isChecked(): Boolean = accepted

    fun setChecked(checked: Boolean) {
        accepted = checked
    }
}
