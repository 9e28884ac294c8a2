/*
 * Has no members, and the private constructor prevents any instance from being created.
 */
package com.eldarix.checkout.network;

public final class CheckoutNetworkModule {
    private CheckoutNetworkModule() {
    }
}
