/*
 * A loading-layout page that lists the savings documents carried by its path. The path is resolved
 * lazily from the context, and the presenter is created from the path's description. On attach,
 * the page attaches the presenter and sets the nav title. If the list is empty, it shows
 * empty-state text and an illustration; otherwise it shows a recycler view whose adapter reports
 * taps through onDocumentSelected to the presenter. On detach, it detaches the presenter and
 * passes the view to the leak watcher.
 */
package com.eldarix.monolith.flow.savings.documents

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsDocument
import documentlist.DocumentsAdapter
import documentlist.SavingsDocumentListPresenter
import com.squareup.leakcanary.RefWatcher
import textviews.TextPlacement
import textviews.fontDraw
import androidx.annotation.DimenRes
import res.R
import navigation3.NavigationHost
import flow.PathResolver
import dialogs.DialogManager
import databinding.SavingsDocumentListBinding
import pageactions.DownloadListener
import app.ui.FlowHost as Navigable
import java.util.Locale

@SuppressLint("ViewConstructor")
class SavingsDocumentListPage(
  context: Context,
  attrs: AttributeSet?,
  private val locale: Locale,
  // region Boilerplate
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  private val presenterFactory: SavingsDocumentListPresenter.Factory,
  override val applicationId: String,
  private val refWatcher: RefWatcher
  // endregion
) : LoadingLayout(context, attrs),
  Navigable,
  DocumentsAdapter.Listener,
  SavingsDocumentListPresenter.View,
  DownloadListener {

  /**
   * The cast throws ClassCastException if the context resolves to any other path type.
   */
  private val path: SavingsDocumentListPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context) as SavingsDocumentListPath
  }

  /**
   * Created on first use, from attach or a selection, and then reused for the view's lifetime.
   */
  private val presenter: SavingsDocumentListPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path.documentTypeDescription)
  }

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    SavingsDocumentListBinding.bind(this)
  }

  override fun showLoading(loading: Boolean) {
    // Forwards to LoadingLayout's setLoading.
    setLoading(loading)
  }

  override fun onDocumentSelected(document: SavingsDocument) {
    presenter.selectDocument(document)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
    binding.savingsBasicListInclude.navHeader.setNavTitle(path.documentTypeDescription)
    // An empty list hides the recycler view entirely.
    if (path.documents.isEmpty()) {
      binding.savingsBasicListInclude.recyclerView.visibility = View.GONE

      @ColorRes
      var assetRes: Int? = null

      var titleId: Int? = null

      // Compares the description with localized strings: a description equal to the tax-documents
      // string picks the tax color and text, and any unmatched description leaves both null, so no
      // empty-state text is shown.
      when (path.documentTypeDescription) {
        context.getString(R.string.savings_home_tax_documents) -> {
          assetRes = R.color.illustration_savings_empty_tax
          titleId = R.string.savings_document_list_null_tax_documents
        }
        context.getString(R.string.savings_home_statements) -> {
          assetRes = R.color.illustration_savings_empty_statements
          titleId = R.string.savings_document_list_null_statements
        }
      }

      assetRes?.let {
        binding.savingsBasicListInclude.nullTextView.visibility = View.VISIBLE
        binding.savingsBasicListInclude.nullTextView
          .fontDraw(
            drawableRes = it,
            sizeRes = R.dimen.savings_null_asset_dimen,
            placement = TextPlacement.Top
          )
        // titleId is set in the same branches as assetRes, so it is non-null whenever this block
        // runs.
        binding.savingsBasicListInclude.nullTextView.text = context.getString(titleId!!)
      }
    } else {
      binding.savingsBasicListInclude.recyclerView.apply {
        layoutManager = LinearLayoutManager(this@SavingsDocumentListPage.context)
        // Passing this page as the listener routes taps to onDocumentSelected and then to
        // presenter.selectDocument.
        adapter = DocumentsAdapter(path.documents, path.bucketByYear, locale, this@SavingsDocumentListPage)
      }
    }
  }

  override fun onDetachedFromWindow() {
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
