// Stand-in for the Marketing Cloud SDK's module configuration (see MarketingCloudSdk); it carries
// the push module's settings as the app built them.
package com.salesforce.marketingcloud.sfmcsdk

class SFMCSdkModuleConfig(val pushModuleConfig: Any?) {
    class Builder {
        var pushModuleConfig: Any? = null

        fun build(): SFMCSdkModuleConfig = SFMCSdkModuleConfig(pushModuleConfig)
    }
}
