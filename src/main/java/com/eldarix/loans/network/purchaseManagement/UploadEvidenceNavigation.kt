package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

/**
 * Upload Evidence navigation action with its `data`
 *
 * @property name Action Type
 * @property data [UploadEvidenceNavigationData] Object with metadata for action
 */
@JsonClass(generateAdapter = true)
public data class UploadEvidenceNavigation(
    @Transient val name: ActionName = ActionName.UPLOAD_EVIDENCE_NAVIGATION,
    val data: UploadEvidenceNavigationData
) : Action
