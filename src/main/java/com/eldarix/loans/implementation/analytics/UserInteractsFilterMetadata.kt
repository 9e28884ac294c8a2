package com.eldarix.loans.implementation.analytics

import app.model.EventMetadata

/**
 * The filter tag a loans-list filter tap selected, as the event's metadata carried it.
 */
data class UserInteractsFilterMetadata(
  val tag: String?,
) : EventMetadata
