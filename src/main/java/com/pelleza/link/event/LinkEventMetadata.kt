package com.pelleza.link.event

/** What Link reports with an event: the session, the institution, the screen and any error. */
data class LinkEventMetadata(
    val linkSessionId: String = "",
    val requestId: String? = null,
    val timestamp: String = "",
    val viewName: LinkEventViewName? = null,
    val institutionId: String? = null,
    val institutionName: String? = null,
    val institutionSearchQuery: String? = null,
    val mfaType: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val errorType: String? = null,
    val exitStatus: String? = null,
)
