/*
 * Takes a push token string and, if it is non-empty, passes a ContactKeySetter built from it to
 * MarketingCloudSdk.requestSdk. Empty strings are ignored.
 */
package app.solbelix

import io.reactivex.rxjava3.functions.Consumer
import solbelix.ContactKeySetter
import com.salesforce.marketingcloud.MarketingCloudSdk

class PushTokenConsumer(private val repository: SolbeLixRepository) : Consumer<String> {
  override fun accept(t: String) {
    if (t.isNotEmpty()) {
      MarketingCloudSdk.requestSdk(ContactKeySetter(t))
    }
  }
}
