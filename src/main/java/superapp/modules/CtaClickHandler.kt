package superapp.modules

/** What a prompt button does when tapped; the sheet calls it with no arguments. */
typealias CtaClickHandler = () -> Unit
