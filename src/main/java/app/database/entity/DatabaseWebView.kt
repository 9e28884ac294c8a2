/*
 * Holds a web view's id, title, nullable base and formatted URLs, and maps of query and path
 * parameters.
 */
package app.database.entity

import java.net.URL

data class DatabaseWebView (
        @JvmField val id: String,
        @JvmField val title: String,
        @JvmField val url: URL?,
        @JvmField val queryParams: Map<String, String>,
        @JvmField val pathParams: Map<String, String>,
        @JvmField val parentEntryId: String,
        @JvmField val formattedUrl: URL?
)
