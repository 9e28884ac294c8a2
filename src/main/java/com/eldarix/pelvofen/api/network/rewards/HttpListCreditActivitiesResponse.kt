/*
 * Sealed outcome type for credit activities, which IneligibleResponse also implements.
 */
package com.eldarix.pelvofen.api.network.rewards

public sealed interface HttpListCreditActivitiesResponse
