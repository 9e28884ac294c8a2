package devtools

import com.eldarix.browser.implementation.BrowserPage

// Returns the page's count as a decimal string.
internal suspend fun PageCountLambda(client: BrowserPage): String =
    client.pageCount().toString()
