package settings.ui

import com.eldarix.settings.envelope.MailingAddressExperience

class MailingAddressCallbackHandler(private val callback: () -> Unit) : Function1<MailingAddressExperience.MailingAddressData, Unit> {
    override fun invoke(mailingAddressData: MailingAddressExperience.MailingAddressData) {
        // Runs the callback only when success is exactly true; false and null do nothing.
        if (mailingAddressData.success == true) {
            callback.invoke()
        }
    }
}
