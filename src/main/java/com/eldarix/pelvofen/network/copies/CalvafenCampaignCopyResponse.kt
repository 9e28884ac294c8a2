/*
 * Declares an empty marker interface with no members or behaviour.
 */
package com.eldarix.pelvofen.network.copies

interface CalvafenCampaignCopyResponse
