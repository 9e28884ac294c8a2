package app.chat

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/**
 * Checks if the provided [RemoteConfiguration] has Terms and Conditions enabled or its first form
 * contains form fields.
 */
fun RemoteConfiguration.hasTermsOrFormFields(): Boolean {
    // && binds tighter than ||, so enabled terms alone give true; otherwise only the first form's
    // visible fields are checked.
    return termsAndConditions?.isTermsAndConditionsEnabled == true || hasForms() && forms.firstOrNull()?.formFields?.isNotEmpty() == true
}

/**
 * Checks if the provided [RemoteConfiguration] contains forms.
 */
fun RemoteConfiguration.hasForms(): Boolean {
    return forms.isNotEmpty()
}

/**
 * Checks if the provided [RemoteConfiguration] has neither Terms and Conditions nor form fields, but
 * its first form contains hidden form fields.
 */
fun RemoteConfiguration.hasHiddenFormFields(): Boolean {
    // Hidden fields count only when neither terms nor visible fields apply, so the two checks
    // never both return true.
    return !hasTermsOrFormFields() && hasForms() && forms.firstOrNull()?.hiddenFormFields?.isNotEmpty() == true
}
