/*
 * Declares a marker interface with no members for types to implement.
 */
package com.eldarix.superapp.network.copy

interface NullableAffirmCopy
