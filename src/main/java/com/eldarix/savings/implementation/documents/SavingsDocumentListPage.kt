/*
 * Shows one type of savings documents as a list and opens the one the user taps. When attached,
 * the page registers itself with its presenter, logs an analytics event and fills the list from
 * the navigation key, or shows an empty-state picture. Tapped https links open in a web page
 * pushed onto the navigation stack. Other links are downloaded as PDFs into the presenter's cache
 * directory, then handed off for export. The presenter holds the services, schedulers and the
 * disposable set that the page clears on detach.
 */
package com.eldarix.savings.implementation.documents

import analytics.events5.AnalyticsEvent2
import paths.PageOptions
import app.bottomsheet.DialogCallbacks
import app.capture.Edge
import app.capture.setCompoundIcon
import com.squareup.leakcanary.RefWatcher
import app.resources4.ResourceIds
import app.savings.DimenResources
import app.savings.StringResources
import app.savings.binding.SavingsDocumentListBinding
import app.savings.documents.DismissLoadingAction
import app.savings.documents.DocumentListAdapter
import app.savings.documents.ErrorConsumer
import app.savings.documents.ExportFileAction
import app.savings.documents.FileProgressConsumer
import app.savings.documents.ShowLoadingConsumer
import app.ui.FlowHost
import app.ui.ListView
import app.ui.PdfHost
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.savings.api.network.models.SavingsDocument
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import flow.Flow
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import navigation3.NavigationHost
import navigation3.NavigationMode

class SavingsDocumentListPage(
    context: Context,
    attrs: AttributeSet?,
    private val locale: Locale,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    private val presenterFactory: SavingsDocumentListPresenter.PresenterFactory,
    override val applicationId: String,
    private val refWatcher: RefWatcher,
) :
    LoadingLayout(context, attrs),
    FlowHost,
    ListView,
    PdfHost {

    /**
     * Read from the Flow key on first use; the !! throws if the context holds no
     * SavingsDocumentListPath, and LazyThreadSafetyMode.NONE means it must only be touched from
     * one thread.
     */
    private val path: SavingsDocumentListPath by lazy(LazyThreadSafetyMode.NONE) {
        Flow.getKey<SavingsDocumentListPath>(context)!!
    }

    /**
     * Created once, with the document type description passed as pageTitle, so analytics labels
     * and the nav title come from the same string.
     */
    private val presenter: SavingsDocumentListPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(path.documentTypeDescription)
    }

    private val binding: SavingsDocumentListBinding by lazy(LazyThreadSafetyMode.NONE) {
        SavingsDocumentListBinding.bind(this)
    }

    /**
     * Logs the viewer event first, with the page title made into a source label, so "Tax
     * Documents" becomes "tax_documents"; then picks web viewing or download by the URL scheme.
     */
    fun openDocument(document: SavingsDocument) {
        presenter.trackingGateway.trackEvent(
            AnalyticsEvent2.SAVINGS_DOCUMENT_VIEWER_SHOWN,
            mapOf(
                "source" to presenter.pageTitle.lowercase(Locale.ROOT).replace(" ", "_"),
                "title" to document.displayTitle,
            ),
        )
        // Goes through presenter.page, which is set only in onAttachedToWindow, so this branch
        // needs the page attached.
        if (document.url.startsWith("https")) {
            presenter.page.showItem(
                presenter.webPathProvider.webPath(document.url),
                NavigationMode.APPEND,
            )
        } else {
            // Turns the title into a lowercase, dash-separated file name
            val filename = "affirm_savings_" +
                document.displayTitle.lowercase()
                    .replace("\n", " ")
                    .replace("[^a-z\\d\\s]".toRegex(), " ")
                    .split(" ")
                    .joinToString("-")
                    .replace("-+".toRegex(), "-") +
                ".pdf"
            // Plain concatenation adds no separators, so the slashes must come from baseUrl and
            // document.url themselves.
            val url = presenter.baseUrl + "deposits_poc/v1.0.4" + document.url
            // A title such as "Q1  Statement!" gives a name ending in q1-statement-.pdf:
            // punctuation turns into a space, each space into a dash, and dash runs collapse into
            // one.
            val file = File(presenter.cacheDirectory, filename)
            // Downloads with auth on the io scheduler and delivers on the UI scheduler; loading
            // shows on subscribe and is dismissed in doFinally after success or error, and
            // completion passes the file to export.
            presenter.rxFileDownloader
                .download(url, file, auth = true)
                .subscribeOn(presenter.ioScheduler)
                .observeOn(presenter.uiScheduler)
                .doOnSubscribe(ShowLoadingConsumer<Disposable>(presenter))
                .doFinally(
                    DismissLoadingAction(presenter),
                )
                .subscribe(
                    FileProgressConsumer(file, url),
                    ErrorConsumer<Throwable>(presenter),
                    ExportFileAction(presenter, file),
                ).addTo(presenter.disposables)
        }
    }

    override fun showItems(list: List<PageOptions>) {
        navigatePath(list)
    }

    /**
     * ListView and FlowHost both declare these members, so each override names FlowHost's version
     * explicitly.
     */
    override fun showEmpty() {
        super<FlowHost>.showEmpty()
    }

    override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
        super<FlowHost>.showItem(pageOptions, navigationMode)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Must run before any document is opened, since openDocument navigates through
        // presenter.page.
        presenter.page = this
        presenter.trackingGateway.trackEvent(
            AnalyticsEvent2.SAVINGS_DOCUMENTS_SHOWN,
            mapOf("document_type" to presenter.pageTitle.lowercase(Locale.ROOT).replace(" ", "_")),
        )

        binding.content.navBar.setNavTitle(path.documentTypeDescription)
        // A non-empty list gets a vertical layout manager and an adapter that receives this page.
        if (path.documents.isNotEmpty()) {
            binding.content.transactionList.layoutManager = LinearLayoutManager(context)
            binding.content.transactionList.adapter =
                DocumentListAdapter(path.documents, locale, this)
        } else {
            binding.content.transactionList.visibility = View.GONE
            // The description is compared with localized strings, so only those two titles get an
            // illustration; any other yields nulls and titleText is left as it is.
            val (imageRes, textRes) = when {
                path.documentTypeDescription ==
                    context.getString(StringResources.savings_home_tax_documents) -> {
                    ResourceIds.illustration_savings_empty_tax to StringResources.savings_document_list_null_tax_documents
                }

                path.documentTypeDescription ==
                    context.getString(StringResources.savings_home_statements) -> {
                    ResourceIds.illustration_savings_empty_statements to StringResources.savings_document_list_null_statements
                }

                else -> null to null
            }

            imageRes?.let {
                binding.content.titleText.visibility = View.VISIBLE
                binding.content.titleText.setCompoundIcon(
                    drawableRes = it,
                    sizeRes = DimenResources.savings_null_asset_dimen,
                    position = Edge.Top,
                )
                // textRes is set whenever imageRes is, because each branch sets both together.
                binding.content.titleText.setText(context.getString(textRes!!))
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing disposes any download still running before the page is watched for leaks.
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
