// Stand-in for the Marketing Cloud SDK's registration manager (see MarketingCloudSdk): edits to
// the contact key take effect on commit.
package com.salesforce.marketingcloud.registration

class RegistrationManager {
    @Volatile var contactKey: String? = null
        private set

    fun edit(): Editor = Editor()

    inner class Editor {
        private var pendingKey: String? = null

        fun setContactKey(key: String): Editor = apply { pendingKey = key }

        fun commit(): Boolean {
            pendingKey?.let { contactKey = it }
            return true
        }
    }
}
