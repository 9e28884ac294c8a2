package com.pelleza.link.event

/** The Link screen an event happened on, with its name on the wire ([jsonValue]). */
enum class LinkEventViewName(val jsonValue: String) {
    CONNECTED("CONNECTED"),
    CREDENTIAL("CREDENTIAL"),
    ERROR("ERROR"),
    EXIT("EXIT"),
    LOADING("LOADING"),
    MFA("MFA"),
    SELECT_INSTITUTION("SELECT_INSTITUTION"),
}
