/*
 * Navigation actions a handler must support, implemented by MultiplatformContainerView.
 */
package com.eldarix.pf_android_sdk.navigation

interface NavigationEvents {
    fun newScreen()
    fun openModal()
    fun closeModal()
    fun goBack()
    fun close()
}
