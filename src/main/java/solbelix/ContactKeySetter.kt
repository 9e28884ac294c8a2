/*
 * Applies a contact key to the Marketing Cloud registration once the SDK reports it is ready, then
 * commits the edit.
 */
package solbelix

import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Holds the contact key that [ready] stores.
 */
class ContactKeySetter(val capturedValue: Any?) : MarketingCloudSdk.WhenReadyListener {

    override fun ready(solbeLixSdk: MarketingCloudSdk) {
        solbeLixSdk.registrationManager.edit().apply {
            // A capturedValue that is null or not a String makes this cast throw.
            setContactKey(capturedValue as String)
        }.commit()
    }
}
