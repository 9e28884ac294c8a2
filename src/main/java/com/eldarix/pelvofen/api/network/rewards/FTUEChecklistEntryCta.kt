package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entry call-to-action of the FTUE checklist, with task progress.
 */
@JsonClass(generateAdapter = true)
data class FTUEChecklistEntryCta(
    @Json(name = "total_tasks") val totalTasks: Int,
    @Json(name = "tasks_completed") val tasksCompleted: Int,
    val copy: AffirmarkCopyItem,
    val subtitle: AffirmarkCopyItem?,
)
