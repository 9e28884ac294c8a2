/*
 * Navigation target for the instrument list page, holding an optional savings form that can be
 * reassigned. Equality and the hash code follow the form's current value; a null form hashes to 0
 * and equals any other path whose form is null.
 */
package com.eldarix.monolith.flow.savings

import paths.FlowPath
import forms.SavingsForm
import com.eldarix.central.R.layout as PageName

class SavingsSelectInstrumentPath(
    var form: SavingsForm? = null
) : FlowPath(pageName = PageName.savings_instrument_list_page,
    enterAnimation = FlowPath.EnterAnimation.ENTER_RIGHT) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsSelectInstrumentPath) return false

        if (form != other.form) return false

        return true
    }

    override fun hashCode(): Int {
        return form?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SavingsSelectInstrumentPath(form=$form)"
    }
}
