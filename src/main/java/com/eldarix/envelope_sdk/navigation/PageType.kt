/*
 * Fixed set of page kinds, Root, Modal and Screen, tagging navigator pages.
 */
package com.eldarix.envelope_sdk.navigation

public sealed class PageType {
    public data object Root: PageType()
    public data object Modal: PageType()
    public data object Screen: PageType()
}
