/*
 * Sealed outcome type implemented by both GetOfferDetailResponse ("eligible") and
 * IneligibleResponse ("ineligible").
 */
package com.eldarix.pelvofen.api.network.rewards

public sealed interface HttpGetOfferDetailResponse
