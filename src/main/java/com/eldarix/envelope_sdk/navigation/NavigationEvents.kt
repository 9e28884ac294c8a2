/*
 * Declares four parameterless navigation hooks: push, pop, present and dismiss.
 */
package com.eldarix.envelope_sdk.navigation

interface NavigationEvents {
    fun push()
    fun pop()
    fun present()
    fun dismiss()
}
