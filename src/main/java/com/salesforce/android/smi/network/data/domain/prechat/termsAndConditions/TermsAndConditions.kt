package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.Spanned
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.FormField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The terms the user accepts before a conversation; [label] is markdown with links. It stands in
 * the pre-chat form as its last field: required terms must be accepted. Its state here is the
 * screen's, not the service's JSON.
 */
@Parcelize
data class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?,
) : FormField {
    /** The parsed [label], with a URLSpan per link. */
    @IgnoredOnParcel
    @Transient
    var spannableString: Spanned? = null

    @IgnoredOnParcel
    @Transient
    private var accepted = false

    @IgnoredOnParcel
    @Transient
    override var errorType: DorveNoErrorType = DorveNoErrorType.None

    override val isValid: Boolean
        get() = validate() == DorveNoErrorType.None

    override fun validate(): DorveNoErrorType =
        if (isTermsAndConditionsRequired == true && !accepted) DorveNoErrorType.RequiresTermsAccepted
        else DorveNoErrorType.None

    fun isChecked(): Boolean = accepted

    fun setChecked(checked: Boolean) {
        accepted = checked
    }
}
