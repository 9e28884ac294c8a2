package app.data.providers

/**
 * Where a deep link leads: each link kind is an implementation, and [DeepLinkRegistry] finds the
 * handler for it by its class.
 */
interface DeepLinkAction
