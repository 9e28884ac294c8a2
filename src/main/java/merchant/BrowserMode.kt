package merchant

/**
 * How the browser page works for a merchant: Integrated checkout on the merchant's site, a
 * virtual card (Vcn), or plain browsing (Basic).
 */
sealed class BrowserMode {
    abstract val url: String
    abstract val merchantAri: String

    data class Integrated(override val url: String, override val merchantAri: String) : BrowserMode()

    data class Basic(override val url: String, override val merchantAri: String) : BrowserMode()

    /** hasNextFlow: a checkout flow follows the card; options.alwaysShowNextFlow shows it even after a loan. */
    data class Vcn(
        override val url: String,
        override val merchantAri: String,
        val hasNextFlow: Boolean,
        val options: Options = Options()
    ) : BrowserMode() {
        data class Options(val alwaysShowNextFlow: Boolean = false)

        /** Starts Disabled; enabling turns a disabled button Ready, disabling turns any state Disabled. */
        var vcnButtonState: VcnButtonState = VcnButtonState.Disabled

        var isVcnEnabled: Boolean = false
            set(value) {
                field = value
                vcnButtonState = when {
                    !value -> VcnButtonState.Disabled
                    vcnButtonState == VcnButtonState.Disabled -> VcnButtonState.Ready
                    else -> vcnButtonState
                }
            }
    }
}
