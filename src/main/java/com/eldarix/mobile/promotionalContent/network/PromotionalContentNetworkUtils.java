/*
 * Has no members, and its private constructor prevents instantiation.
 */
package com.eldarix.mobile.promotionalContent.network;

public final class PromotionalContentNetworkUtils {
    private PromotionalContentNetworkUtils() {
    }
}
