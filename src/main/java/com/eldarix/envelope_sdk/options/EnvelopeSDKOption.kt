package com.eldarix.envelope_sdk.options

public sealed class EnvelopeSDKOption {
    /**
     * By default, the SDK does not cache the web view. If this option is set, the web view
     * uses its default cache mode.
     */
    public data object EnableWebViewCache: EnvelopeSDKOption()
}
