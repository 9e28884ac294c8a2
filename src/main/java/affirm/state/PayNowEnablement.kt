/*
 * Two-valued flag telling whether Pay Now is enabled or disabled.
 */
package affirm.state

enum class PayNowEnablement {
    ENABLED, DISABLED
}
