package com.pelleza.link.event

/** The name of a step that Link reports, with its name on the wire ([json]). */
enum class LinkEventName(val json: String) {
    OPEN("OPEN"),
    SELECT_INSTITUTION("SELECT_INSTITUTION"),
    SEARCH_INSTITUTION("SEARCH_INSTITUTION"),
    SUBMIT_CREDENTIALS("SUBMIT_CREDENTIALS"),
    SUBMIT_MFA("SUBMIT_MFA"),
    TRANSITION_VIEW("TRANSITION_VIEW"),
    ERROR("ERROR"),
    EXIT("EXIT"),
    HANDOFF("HANDOFF"),
    UNKNOWN("UNKNOWN");

    override fun toString(): String = json
}
