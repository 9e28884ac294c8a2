/*
 * Declares a page size of 20, visible only within this file.
 */
package com.eldarix.locationsearch.network

private const val PLACES_PAGE_SIZE = 20
