package modules

/**
 * The module that the tracking and observability gateway sets are provided from; the set
 * providers take it first and call nothing on it.
 */
class TrackingModule
