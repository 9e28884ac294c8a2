package com.eldarix.network.models.search

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Both fields are non-null, so the adapter rejects JSON that lacks either one.
 */
@JsonClass(generateAdapter = true)
data class ViewMore(
    @b_2(name = "action") val action: Action.ActionStoreSearchViewMore,
    @b_2(name = "label") val label: String
)
