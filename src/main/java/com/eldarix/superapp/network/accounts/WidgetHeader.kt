/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.eldarix.superapp.network.accounts

interface WidgetHeader
