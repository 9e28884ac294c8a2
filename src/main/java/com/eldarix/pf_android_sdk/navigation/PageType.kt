/*
 * Kinds of page on the container's backstack: root, pushed screen, modal.
 */
package com.eldarix.pf_android_sdk.navigation

internal sealed class PageType {

    object Root : PageType()
    object Screen : PageType()
    object Modal : PageType()
}
