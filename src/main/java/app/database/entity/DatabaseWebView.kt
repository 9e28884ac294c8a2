package app.database.entity

import java.net.URL

/**
 * Both url and formattedUrl may be null; parameters stay in separate maps.
 */
data class DatabaseWebView (
        val id: String,
        val title: String,
        val url: URL?,
        val queryParams: Map<String, String>,
        val pathParams: Map<String, String>,
        val parentEntryId: String,
        val formattedUrl: URL?
)
