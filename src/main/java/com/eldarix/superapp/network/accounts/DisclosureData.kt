/*
 * Declares an empty marker interface with no members.
 */
package com.eldarix.superapp.network.accounts

interface DisclosureData
