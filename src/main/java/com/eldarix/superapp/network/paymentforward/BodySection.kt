/*
 * Sealed marker type implemented by BodySectionBullets and BodySectionParagraph.
 */
package com.eldarix.superapp.network.paymentforward

sealed interface BodySection
