/*
 * Resolves a help deep-link action into a Single list of pages made of the home paths followed by
 * one extra page. The "replacement" value reads the current PelvoFenState once. For a
 * PelvoFenUser, it appends a reorder-card path resolved with initialScreen "confirmation"; for any
 * other state, it falls back to a help article. "availability" and every other value open fixed
 * help articles through buildWebViewPath.
 */
package app.pelvofen.deeplink

import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.envelope.EnvelopePathResolver
import app.help.HelpService
import app.rx.subjects.ValueRelay
import alerts.HomePathsProvider
import com.eldarix.pelvofen.api.CardHelpDeepLinkAction
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.core.Single
import paths.PageOptions

/**
 * Handle requests to open help center pages and optionally show reorder card screen.
 */
class CardHelpDeepLinkHandler2(
    val faqPathProvider: HelpService,
    val cardHistoryBuilderHelper: HomePathsProvider,
    val reorderCardPathProvider: EnvelopePathResolver,
    val isPelvoFenUserHolder: ValueRelay<PelvoFenState>
) : ItemsFetcher {
    override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
        // A wrong action type throws at call time instead of being returned as an error Single.
        if (action !is CardHelpDeepLinkAction) {
            throw IllegalArgumentException(
                "DeepLinkAction $action not handled")
        }
        return when (action.url) {
            "replacement" -> {
                // firstOrError takes a single state value, so later state changes do not affect
                // this result. If the stream completes without a value, the Single fails.
                isPelvoFenUserHolder.subject.firstOrError().flatMap {
                    when {
                        it is PelvoFenState.PelvoFenUser -> {
                            val cardHistoryItems = cardHistoryBuilderHelper.loadHomePaths()
                            // The reorder-card path is added after all home paths, so it ends up
                            // as the last page.
                            cardHistoryItems.map { items ->
                                items + reorderCardPathProvider.resolvePath(
                                    mapOf("initialScreen" to "confirmation"),
                                )
                            }
                        }
                        else -> {
                            val faqUrl = "https://helpcenter.example/s/article/getting-started-with-debit-plus"
                            buildWebViewPath(faqUrl, emptyMap())
                        }
                    }
                }
            }
            "availability" -> {
                val faqUrl = "https://helpcenter.example/s/article/availability-and-restrictions"
                buildWebViewPath(faqUrl, emptyMap())
            }
            else -> {
                // only replacement and availability are handled; anything else
                // opens the getting-started article
                val faqUrl = "https://helpcenter.example/s/article/getting-started-with-debit-plus"
                buildWebViewPath(faqUrl, emptyMap())
            }
        }
    }

    /**
     * Build a webview screen with url and query params
     */
    fun buildWebViewPath(
        faqUrl: String,
        queryParams: Map<String, String>
    ): Single<List<PageOptions>> {
        // Parameters are appended as a "#" fragment and are not encoded. For example, "a" with
        // {x=1, y=2} becomes "a#x=1&y=2", and an empty map leaves the URL unchanged.
        val urlWithQueryParams = if (queryParams.isNotEmpty()) {
            "$faqUrl#" + queryParams.entries.joinToString(
                "&"
            ) { "${it.key}=${it.value}" }
        } else {
            faqUrl
        }
        // The article is loaded before the home paths, and the article page is placed last. A
        // failure in either step fails the whole Single.
        return faqPathProvider.loadArticle(urlWithQueryParams).flatMap { webViewPath ->
            cardHistoryBuilderHelper.loadHomePaths().map { cardHistoryItems ->
                cardHistoryItems + webViewPath
            }
        }
    }
}
