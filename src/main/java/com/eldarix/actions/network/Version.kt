/*
 * Defines a single string constant naming the navigation action version.
 */
package com.eldarix.actions.network

internal const val NAVIGATION_ACTION_VERSION = "actions_2025_09_04"
