package com.pelleza.link.event

/** A step of a Link session, handed to the listener set with Plaid.setLinkEventListener. */
data class LinkEvent(
    val eventName: LinkEventName,
    val metadata: LinkEventMetadata,
)
