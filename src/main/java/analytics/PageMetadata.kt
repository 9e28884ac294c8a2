package analytics

import app.model.EventMetadata

/**
 * The metadata of a page or module view event: what the page showed and where it was opened from.
 */
interface PageMetadata : EventMetadata
