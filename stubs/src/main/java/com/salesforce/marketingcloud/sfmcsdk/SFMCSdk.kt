// Stand-in for the Marketing Cloud SDK's configuration entry (see MarketingCloudSdk).
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk

object SFMCSdk {
    @JvmStatic
    fun configure(context: Context, config: SFMCSdkModuleConfig) {
        MarketingCloudSdk.configured()
    }
}
