package app.model

/**
 * The extra data an analytics event carries beside its item: each event's metadata class
 * implements it, Moshi writes it through a polymorphic adapter, and its class name gives the
 * event's name (network.analytics.EventNames).
 */
interface EventMetadata
