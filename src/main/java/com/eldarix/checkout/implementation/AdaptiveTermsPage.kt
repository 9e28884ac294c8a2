/*
 * Renders the adaptive terms checkout screen from the AdaptiveTermsPath attached to the context: a
 * header with an inline-link subtitle, a purchase summary, and up to two terms cards, one for
 * split pay and one for core terms. View lookup and presenter creation are both lazy, and
 * onAttachedToWindow drives the whole fill. It binds views, reads the path's response, hands
 * itself to the presenter as its page, then shows each terms card whose data is present and logs
 * an event for it. The presenter supplies state, tracking and click handling, and its
 * subscriptions are disposed on detach. Companion helpers redraw a card's chevron and resize its
 * details list after a details tap.
 */
package com.eldarix.checkout.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import views.ViewFinder
import text.TextSizing
import com.eldarix.checkout.api.network.response.AdaptiveTermsData
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.navigation.ui.widget.NavBar
import com.squareup.leakcanary.RefWatcher
import tracking.TrackingGateway
import dialog.ButtonStyle
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import dialog.DialogButton
import dialogs.DialogManager
import checkout.AdaptiveTermsPresenter
import checkout.DetailsAdapter
import checkout.FirstAnchorListener
import checkout.R
import checkout.SecondAnchorListener
import checkout.SecondaryActionListener
import checkout.TermsAdapter
import events.TermsEvent
import navigation3.NavigationHost
import navigation.flowPath
import databinding.AdaptiveTermsBinding
import databinding.CardBinding
import analytics.events5.AnalyticsEvent2
import app.ui.ErrorHost as ActionHandler
import app.ui.FlowHost as NavigationListener
import app.copy.render.CopyRenderer as AffirmCopyParser
import utils.ClickableLinkMovementMethod
import app.core.DimensionUtils
import utils.ImageUtils
import utils.LinkTextBuilder
import designsystem.R as DesignR
import paths.FlowPath

/**
 * Takes injected dependencies beyond the standard context and attrs, so the view-constructor lint
 * warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class AdaptiveTermsPage(
  context: Context,
  attrs: AttributeSet,
  private val presenterFactory: AdaptiveTermsPresenter.Factory,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val affirmCopyParser: AffirmCopyParser
) : LoadingLayout(context, attrs), NavigationListener, ActionHandler, AdaptiveTermsPresenter.View {

  // Binds the required child views, failing on the first one that is missing.
  private val binding: AdaptiveTermsBinding by lazy(LazyThreadSafetyMode.NONE) {
    // id always holds the ID being checked, so the exception below names exactly the view that
    // failed; for example, a missing paymentAmount leaves id at R.id.paymentAmount.
    var id = R.id.bagIcon
    // bagIcon, purchaseAmountWrap and termsCardWrap are only checked for presence; they are not
    // passed into the binding.
    if ((ViewFinder.findChildViewById(id, this) as ImageView?) != null) {
      id = R.id.bodyText
      val bodyText = ViewFinder.findChildViewById(id, this) as TextView?
      if (bodyText != null) {
        id = R.id.coreCard
        val coreCardView = ViewFinder.findChildViewById(id, this)
        if (coreCardView != null) {
          // Both card includes go through CardBinding, so the core and split pay cards expose the
          // same children (termsList, title, detailsList, detailsWrap).
          val coreCard = CardBinding.bind(coreCardView)
          id = R.id.navbarView
          val navbar = ViewFinder.findChildViewById(id, this) as NavBar?
          if (navbar != null) {
            id = R.id.paymentAmount
            val paymentAmount = ViewFinder.findChildViewById(id, this) as TextView?
            if (paymentAmount != null) {
              id = R.id.paymentMethodTitle
              val paymentMethodTitle = ViewFinder.findChildViewById(id, this) as TextView?
              if (paymentMethodTitle != null) {
                id = R.id.promoMessage
                val promoMessage = ViewFinder.findChildViewById(id, this) as TextView?
                if (promoMessage != null) {
                  id = R.id.purchaseAmountWrap
                  if ((ViewFinder.findChildViewById(id, this) as ConstraintLayout?) != null) {
                    id = R.id.splitPayCard
                    val splitPayCardView = ViewFinder.findChildViewById(id, this)
                    if (splitPayCardView != null) {
                      val splitPayCard = CardBinding.bind(splitPayCardView)
                      id = R.id.termsCardWrap
                      if ((ViewFinder.findChildViewById(id, this) as LinearLayout?) != null) {
                        return@lazy AdaptiveTermsBinding(
                          this,
                          bodyText,
                          coreCard,
                          navbar,
                          paymentAmount,
                          paymentMethodTitle,
                          promoMessage,
                          splitPayCard
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric id into a
    // readable name for the message.
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
  }

  /**
   * Created on first access, normally when onAttachedToWindow sets page, and throws if the
   * context's flow path is not an AdaptiveTermsPath; NONE skips locking, so access must stay on
   * the view's thread.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    val path = context.flowPath
    if (path !is AdaptiveTermsPath) throw RuntimeException("Unsupported path: $path")

    presenterFactory.create(AdaptiveTermsPresenter.Args(path.checkoutPfCoordinator, path.pfResponse))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // This first touch of binding runs the lazy lookup, so a missing required view fails as soon
    // as the page attaches.
    binding.navbar.setOnSecondaryActionClicked(SecondaryActionListener(this))

    val path = context.flowPath
    if (path !is AdaptiveTermsPath) throw RuntimeException("Unsupported path: $path")
    val header = path.pfResponse.data.presentationalData.header

    binding.navbar.setNavTitle(header.navTitle)
    // Appends the subtitle pieces in a fixed order: plain text, optional first link, optional
    // middle text, optional second link; with only firstAnchorText set, the result is the text
    // followed by one link.
    val linkTextBuilder = LinkTextBuilder(context).apply {
      append(header.subtitle.text)
      header.subtitle.firstAnchorText?.let {
        // this@AdaptiveTermsPage is required because inside apply, this refers to the builder.
        appendLink(it, FirstAnchorListener(this@AdaptiveTermsPage))
      }
      header.subtitle.middleText?.let {
        append(it)
      }
      header.subtitle.secondAnchorText?.let {
        appendLink(it, SecondAnchorListener(this@AdaptiveTermsPage))
      }
    }
    binding.bodyText.apply {
      text = linkTextBuilder.build()
      // The link-aware movement method is set alongside clickable links so that the anchor
      // listeners appended above can react to taps.
      movementMethod = ClickableLinkMovementMethod()
      isLinksClickable = true
      // Autosizing is applied only on API 26 (O) and up; older devices keep the text size set by
      // the layout.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        TextSizing.applyAutoSize(this)
      }
    }

    val pathForSummary = context.flowPath
    if (pathForSummary !is AdaptiveTermsPath) throw RuntimeException("Unsupported path: $pathForSummary")
    val purchaseSummary = pathForSummary.pfResponse.data.presentationalData.purchaseSummary
    binding.paymentMethodTitle.text = purchaseSummary.paymentMethodTitle
    binding.paymentAmount.text = purchaseSummary.paymentAmount
    // promoMessage is rendered and shown only when promo copy exists; with null copy, its
    // visibility stays as the layout sets it.
    purchaseSummary.promoCopy
      ?.let {
        affirmCopyParser.renderTo(binding.promoMessage, it)
        binding.promoMessage.isVisible = true
      }

    // This must run before the terms below, because showCoreTerms is reached through
    // presenter.page and the card click handlers call back into the presenter.
    presenter.page = this

    val terms = presenter.state.pfResponse.data.presentationalData.terms
    // Split pay is shown before core; a null section leaves its card untouched and logs nothing,
    // while a shown section is both logged to analytics and tracked as a TermsEvent.
    terms.splitPay?.let {
      showSplitPayTerms(it)

      with(presenter.trackingGateway) {
        logEvent(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SHOW_SPLIT_PAY_TERMS)
        trackEvent(TermsEvent.SPLIT_PAY)
      }
    }

    terms.core?.let {
      presenter.page.showCoreTerms(it)

      with(presenter.trackingGateway) {
        logEvent(AnalyticsEvent2.ADAPTIVE_CHECKOUT_SHOW_CORE_TERMS)
        trackEvent(TermsEvent.CORE)
      }
    }
  }

  override fun onDetachedFromWindow() {
    // If attach never ran, this access creates the presenter here, which still requires an
    // AdaptiveTermsPath.
    presenter.subscriptions.dispose()

    // Registers the page with LeakCanary under the name "Page", which reports it if the page is
    // not garbage collected after detach.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showLoading(loading: Boolean) {
    this.isLoading = loading
  }

  override fun replaceHistory(paths: List<FlowPath>) {
    throw NullPointerException()
  }

  /**
   * Can run more than once: the layout managers and adapters are replaced on each call, while the
   * divider is added only when none exists.
   */
  override fun showCoreTerms(core: AdaptiveTermsData.PresentationalData.Terms.Core) {
    with(binding.coreCard) {
      termsList.apply {
        layoutManager = LinearLayoutManager(this@AdaptiveTermsPage.context)
        // This guard keeps repeated calls from stacking several dividers on the same list.
        if (itemDecorationCount == 0) {
          addItemDecoration(DividerItemDecoration(this@AdaptiveTermsPage.context, DividerItemDecoration.VERTICAL))
        }
        adapter = TermsAdapter(core.termBodies) {
          presenter.onTermClicked(it)
        }
      }

      title.text = core.details.title
      detailsList.apply {
        layoutManager = LinearLayoutManager(this@AdaptiveTermsPage.context)
        adapter = DetailsAdapter(core.details.items)
      }
      // The false flag marks the core card to the presenter (split pay passes true), and the
      // list's visibility is read before the chevron and height are updated.
      detailsWrap.setOnClickListener {
        presenter.onDetailsClicked(false, detailsList.isVisible)
        updateChevron(detailsWrap, detailsList)
        updateDetailsLayout(detailsWrap)
      }
      root.isVisible = true
    }
  }

  /**
   * Shows a start-aligned dialog built from the first anchor's modal data, with a title, a body
   * and a single positive button.
   */
  override fun showFirstAnchorModal(modalItems: AdaptiveTermsData.PresentationalData.Header.SubtitleItems.FirstAnchorModalItems) {
    val dialog = DialogBuilder(context, this, null).apply {
      title = modalItems.title
      body = modalItems.body
      setTitleGravity(Gravity.START)
      setBodyGravity(Gravity.START)
      setBodyColor(DesignR.attr.gray90)
      addButton(DialogButton(text = modalItems.buttonText, style = ButtonStyle.POSITIVE))
    }.build()

    dialog.show()
  }

  /**
   * Uses the same dialog style as the first anchor modal, but with a body only and no title.
   */
  override fun showSecondAnchorModal(secondAnchorModalItems: AdaptiveTermsData.PresentationalData.Header.SubtitleItems.SecondAnchorModalItems) {
    val dialog = DialogBuilder(context, this, null).apply {
      body = secondAnchorModalItems.body
      setBodyColor(DesignR.attr.gray90)
      setTitleGravity(Gravity.START)
      setBodyGravity(Gravity.START)
      addButton(DialogButton(text = secondAnchorModalItems.buttonText, style = ButtonStyle.POSITIVE))
    }.build()

    dialog.show()
  }

  /**
   * The split pay counterpart of showCoreTerms, called directly from onAttachedToWindow rather
   * than through presenter.page.
   */
  fun showSplitPayTerms(splitPay: AdaptiveTermsData.PresentationalData.Terms.SplitPay) {
    binding.splitPayCard.termsList.apply {
      layoutManager = LinearLayoutManager(this@AdaptiveTermsPage.context)
      if (itemDecorationCount == 0) {
        addItemDecoration(DividerItemDecoration(this@AdaptiveTermsPage.context, DividerItemDecoration.VERTICAL))
      }
      adapter = TermsAdapter(splitPay.termBodies) {
        presenter.onTermClicked(it)
      }
    }

    binding.splitPayCard.title.text = splitPay.details.title

    binding.splitPayCard.detailsList.apply {
      layoutManager = LinearLayoutManager(this@AdaptiveTermsPage.context)
      adapter = DetailsAdapter(splitPay.details.items)
    }

    binding.splitPayCard.detailsWrap.setOnClickListener {
      // The true flag identifies the split pay card to the presenter.
      presenter.onDetailsClicked(true, binding.splitPayCard.detailsList.isVisible)
      updateChevron(binding.splitPayCard.detailsWrap, binding.splitPayCard.detailsList)
      updateDetailsLayout(binding.splitPayCard.detailsWrap)
    }
    binding.splitPayCard.root.isVisible = true
  }

  companion object {
    /**
     * Chooses the chevron from the list's visibility at call time: GONE gives the up icon, and
     * VISIBLE or INVISIBLE gives the down icon; layout must contain a child with id chevron.
     */
    fun updateChevron(layout: ConstraintLayout, detailsList: RecyclerView) {
      val icon = if (detailsList.visibility == View.GONE) {
        DesignR.attr.icon_disclosure_up
      } else {
        DesignR.attr.icon_disclosure_down
      }

      layout
        .findViewById<ImageView>(R.id.chevron)
        .run { ImageUtils.setDrawable(this, icon) }
    }

    /**
     * Pins detailsList's constraint height to its measured height; the set is cloned from layout,
     * edited, then applied back, because ConstraintSet edits take effect only on applyTo.
     */
    fun updateDetailsLayout(layout: ConstraintLayout) {
      val detailsList = layout.findViewById<View>(R.id.detailsList)

      ConstraintSet().apply {
        clone(layout)
        getConstraint(detailsList.id).layout.mHeight = DimensionUtils.measureHeight(detailsList)
        applyTo(layout)
      }
    }
  }
}
