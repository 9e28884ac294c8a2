/*
 * Models the checklist response from its JSON keys. Every field is required except payNowStory,
 * which may be null, and copy uses its property name as its key.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFTUEChecklistResponse(
    @Json(name = "entry_cta")
    val entryCta: FTUEChecklistEntryCta,
    val copy: FTUEChecklistPageCopy,
    @Json(name = "checklist_items")
    val checklistItems: List<FTUEChecklistItem>,
    @Json(name = "checklist_complete_copy")
    val checklistCompleteCopy: FTUEChecklistCompleteCopy,
    @Json(name = "user_completed_checklist")
    val userCompletedChecklist: Boolean,
    @Json(name = "pay_now_story")
    val payNowStory: FTUEChecklistPayNowStory?
)
