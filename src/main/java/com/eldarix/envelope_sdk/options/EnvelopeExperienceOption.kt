package com.eldarix.envelope_sdk.options

public sealed class EnvelopeExperienceOption {
    /**
     * Option holding the regexes that deep links are matched against.
     *
     * @param regexes The regexes to match deep links against.
     *
     * @property regexes The regexes to match deep links against.
     */
    public data class ExternalDeepLinks(val regexes: List<Regex>) : EnvelopeExperienceOption()
}
