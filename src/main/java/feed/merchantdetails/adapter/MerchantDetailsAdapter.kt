/*
 * Feeds a RecyclerView with merchant detail modules, one row per module, picking each row's view
 * from the module's layout name and filling it from the module's merchantData. setModules swaps in
 * a new list and clears loadedPositions before a full refresh. getItemViewType turns a layout name
 * into an index into the layout entries, and onCreateViewHolder maps that index back to build the
 * matching holder. onBindViewHolder treats every holder as a LoadingView, shows loading while data
 * is absent, then dispatches on the holder class. Deal and incentive taps go to the
 * MerchantDealsView callback.
 */
package feed.merchantdetails.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.capture.ContextUtils
import app.carousel.BodyTextView
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import app.incentives.actions.ClickHandler
import app.incentives.actions.IncentiveViewHolder
import app.merchant.ExitStateHandler
import app.merchant.FinancingOffersView
import app.merchant.MerchantOffersView
import app.merchant.TruncatedIconListener
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.resources4.ResourceIds
import affirm.ui.modal.BodyTextComposeView
import affirm.ui.modal.PaymentOptionsView
import shop.viewholder.BodyTextViewHolder
import shop.viewholder.ModuleViewHolder
import shop.viewholder.PaymentOptionsViewHolder
import viewbindings.IncentiveCardsBinding
import viewbindings.MerchantOffersBinding
import viewbindings.ShimmerContainerBinding
import viewbindings.ShimmerHeaderBinding
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.feed.api.network.response.merchantdetails.IconTextSectionIconName
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Module
import com.eldarix.feed.api.network.response.merchantdetails.deals.TruncatedIconDetailItem
import com.eldarix.incentives.api.ui.GardaRoIncentiveCardView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Also acts as the TruncatedIconListener for offer rows, so offer taps route through onItemClick
 * to the callback.
 */
class MerchantDetailsAdapter(
    val callback: MerchantDealsView,
    val affirmCopyParser: CopyRenderer,
    val affirmThemeProvider: ArrayDispatcher,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TruncatedIconListener {

  /**
   * Read only when a BODY_TEXT holder is created, so changing it affects only holders built
   * afterwards, not ones already made or recycled.
   */
  var useNewBodyText: Boolean = false
  /**
   * Row order equals list order; setModules replaces the whole contents, and each position indexes
   * straight into this list.
   */
  val modules = ArrayList<MerchantDetailsV2Module>()
  /**
   * Positions in this set are bound by calling onRetry instead of filling data; it is emptied
   * whenever the module list is replaced.
   */
  val loadedPositions = LinkedHashSet<Int>()

  /**
   * Clearing loadedPositions here keeps stale positions from the old list from sending new rows
   * down the onRetry path.
   */
  fun setModules(modules: List<MerchantDetailsV2Module>) {
    this.modules.clear()
    loadedPositions.clear()
    // An empty list leaves the adapter with no rows, since both collections were just cleared.
    if (modules.isNotEmpty()) {
      this.modules.addAll(modules)
    }
    // A full refresh is used because the old and new lists are not compared item by item.
    notifyDataSetChanged()
  }

  override fun onItemClick(offer: TruncatedIconDetailItem) {
    callback.showDeal(offer)
  }

  override fun getItemCount(): Int {
    return modules.size
  }

  // The view type is the index of the module's layout among the layout entries, or -1.
  override fun getItemViewType(position: Int): Int {
    // onCreateViewHolder reads entries[viewType] with this same index, so both methods rely on the
    // entries order staying the same.
    return MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.entries.indexOfFirst { e ->
      e.layoutName == modules[position].layout
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val module = modules[position]
    // Every holder built by onCreateViewHolder is assumed to implement LoadingView; any other
    // holder fails this cast.
    with(holder as LoadingView) {
      // Runs on every bind, before the branch below is chosen, and receives the module title
      // whatever state the row is in.
      showError(module.title)
      if (position in loadedPositions) {
        onRetry()
      } else if (null == module.merchantData) {
        setLoading(true)
      } else {
        val merchantData = module.merchantData

        // Each branch casts merchantData to the subtype its layout expects; a module whose data
        // does not match its layout throws ClassCastException here.
        when (holder) {
          is BodyTextViewHolder -> {
            val data = merchantData as MerchantDataV2.BodyTextData
            with(holder) {
              setLoading(false)
              (itemView as BodyTextView).apply {
                // Marked copy wins over plain text; plain text is set only when affirmMarkText is
                // null.
                data.affirmMarkText?.let { affirmMarkText ->
                  if (affirmMarkText.value.contains("\n")) {
                    affirmCopyParser.renderTo(
                        binding.bodyText,
                        AffirmCopy.AffirmMark(
                            affirmMarkText.value.replace("\n", " ")))
                  } else {
                    affirmCopyParser.renderTo(binding.bodyText, affirmMarkText)
                  }
                } ?: setText(data.text)
              }
            }
          }
          is ModuleViewHolder -> {
            // The compose body text holder takes the data and title directly, without calling
            // setLoading(false) in this branch.
            holder.view.setData(merchantData as MerchantDataV2.BodyTextData)
            holder.view.setTitle(module.title)
          }
          is BinderViewHolder -> {
            val data = merchantData as MerchantDataV2.BodyTextWithBackgroundData
            holder.run {
              setLoading(false)
              binder.textView.run {
                text = data.text
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse, which fails the bind.
                backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(data.backgroundColor))
                // The text color changes only when the module supplies one.
                data.textColor?.let {
                  setTextColor(ColorStateList.valueOf(Color.parseColor(it)))
                }
              }
            }
          }
          is MerchantOfferViewHolder -> {
            // The action text handler gets this adapter and the module, so it is set before the
            // data cast below.
            holder.view.setOnActionTextClick(
                TruncatedIconLoader(this@MerchantDetailsAdapter, module))
            val data = merchantData as MerchantDataV2.TruncatedIconDetailData
            holder.run {
              setLoading(false)
              with(view) {
                // Caps the visible offers at the list size so subList stays in range, for example
                // itemLimit 5 with 3 items shows 3.
                val itemLimit = data.itemLimit.coerceAtMost(data.items.size)
                setOffers(data.items.subList(0, itemLimit))
                // Uses the holder's own listener for offer taps.
                setOfferClickListener(holder.offerClickListener)
              }
            }
          }
          is ShimmerViewHolder -> {
            val data = merchantData as MerchantDataV2.IconTextSectionData
            with(holder) {
              setLoading(false)
              // Section views added by an earlier bind carry the tag set below and are removed
              // first. Walking from the last child down means each removal never shifts a child
              // not yet visited.
              for (i in binder.rootView.childCount - 1 downTo 0) {
                if (binder.rootView.getChildAt(i).getTag(ViewIds.iconTextSectionItemTitle) != null) {
                  binder.rootView.removeViewAt(i)
                }
              }
              data.sections.forEach { section ->
                val view =
                    LayoutInflater.from(binder.rootView.context)
                        .inflate(LayoutIds.icon_text_section_detail_item_view, null, false)
                // Each child lookup throws a NullPointerException naming the missing resource if
                // the inflated layout lacks that id.
                val iconTextSectionItemDescription =
                    androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.iconTextSectionItemDescription) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(
                                    ViewIds.iconTextSectionItemDescription))
                val iconTextSectionItemIcon =
                    androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.iconTextSectionItemIcon) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(ViewIds.iconTextSectionItemIcon))
                val iconTextSectionItemTitle =
                    androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.iconTextSectionItemTitle) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view.resources.getResourceName(ViewIds.iconTextSectionItemTitle))
                val root = view as ConstraintLayout
                // This tag marks the view as a generated section so the cleanup loop above can
                // find and remove it on the next bind.
                root.setTag(ViewIds.iconTextSectionItemTitle, true)

                iconTextSectionItemTitle.text = section.title
                affirmCopyParser.renderTo(iconTextSectionItemDescription, section.text)

                // Only the two known icon names map to a drawable; any other name leaves the icon
                // as inflated.
                val idIconRes =
                    when (section.icon) {
                      IconTextSectionIconName.PAY_OVER_TIME.iconName -> ResourceIds.icon_terms
                      IconTextSectionIconName.PAY_NOW.iconName ->
                          ResourceIds.icon_credit_card
                      else -> null
                    }

                idIconRes?.let { id ->
                  iconTextSectionItemIcon.setImageDrawable(
                      ContextUtils.getThemeDrawable(id, root.context))
                }
                // Sections are appended in list order after any views the container already held.
                binder.rootView.addView(root)
              }
            }
          }
          is IncentiveViewHolder -> {
            val data = merchantData as MerchantDataV2.GardaRoIncentivesData
            // Only the first eligible incentive is shown; a null or empty list leaves the card as
            // it was.
            data.response.eligibleIncentives?.firstOrNull()?.let { incentive ->
              holder.binder.apply {
                (card as GardaRoIncentiveCardView).xOffIncentive = incentive
                (card as GardaRoIncentiveCardView).onClick = { callback.showIncentive(incentive) }
                (subtitle as TextView).run {
                  // The subtitle shows only when mustShowViewAll is set, and its click goes to a
                  // handler built from this holder.
                  visibility =
                      if (data.mustShowViewAll) {
                        View.VISIBLE
                      } else {
                        View.GONE
                      }
                  setOnClickListener(ClickHandler(holder))
                }
              }
            }
          }
          is CompositionViewHolder -> {
            val data = merchantData as MerchantDataV2.MerchantOffersData
            holder.view.data = data
          }
          is ComposeViewHolder -> {
            val data = merchantData as MerchantDataV2.FinancingOffersData
            // Turns loading off before handing over the data.
            holder.run {
              setLoading(false)
              view.data = data
            }
          }
          is PaymentOptionsViewHolder -> {
            // Payment options get the data container and the module title, with no loading call in
            // this branch.
            holder.view.data =
                merchantData as MerchantDataV2.PaymentOptionsDataContainer
            holder.view.title = module.title
          }
          else -> {
            // Reached only if a holder class has no branch above.
            throw IllegalStateException("View Type not valid")
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType comes from getItemViewType, so its index must match the same entries list.
    return when (val layout = MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.entries[viewType]) {
      MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.BODY_TEXT -> {
        // Both body text variants share one view type, so onBindViewHolder handles both
        // ModuleViewHolder and BodyTextViewHolder for it.
        if (useNewBodyText) {
          BodyTextComposeView(parent.context, this.affirmThemeProvider).let { view ->
            ModuleViewHolder(view)
          }
        } else {
          BodyTextViewHolder(BodyTextView(parent.context))
        }
      }
      MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.BODY_TEXT_WITH_BACKGROUND -> {
        // Inflated against the parent but not attached, so the RecyclerView can attach it itself
        // while the parent's layout params still apply.
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds.body_text_with_background, parent, false)
            .run {
              // Missing ids throw a NullPointerException naming the resource, so a layout mismatch
              // fails at creation rather than at bind time.
              val itemTitle =
                  androidx.viewbinding.ViewBindings.findChildViewById(this, ViewIds.bodyTextWithBackground) as TextView?
                      ?: throw NullPointerException(
                          "Missing required view with ID: " +
                              resources.getResourceName(ViewIds.bodyTextWithBackground))
              val styledBodyTextShimmer =
                  androidx.viewbinding.ViewBindings.findChildViewById(this, ViewIds.styledBodyTextShimmer) as ShimmerFrameLayout?
                      ?: throw NullPointerException(
                          "Missing required view with ID: " +
                              resources.getResourceName(ViewIds.styledBodyTextShimmer))
              // The layout root must be a LinearLayout for this binding.
              BinderViewHolder(
                  ShimmerHeaderBinding(this as LinearLayout, itemTitle, styledBodyTextShimmer))
            }
      }
      MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.TRUNCATED_ICON_DETAIL -> {
        // The adapter is passed as the listener, which is how onItemClick receives offer taps.
        MerchantOfferViewHolder(
            MerchantOffersBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.mdp_offer_view, parent, false))
                .rootView,
            this)
      }
      MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.ICON_TEXT_SECTION -> {
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds.icon_text_section_detail_view, parent, false)
            .run {
              val iconTextSectionShimmer =
                  androidx.viewbinding.ViewBindings.findChildViewById(this, ViewIds.iconTextSectionShimmer) as ShimmerFrameLayout?
                      ?: throw NullPointerException(
                          "Missing required view with ID: " +
                              resources.getResourceName(ViewIds.iconTextSectionShimmer))
              // The generated section views are later added to and removed from this binding's
              // root.
              ShimmerViewHolder(
                  ShimmerContainerBinding(this as LinearLayout, iconTextSectionShimmer))
            }
      }
      MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.X_OFF_LOAN_INCENTIVES -> {
        LayoutInflater.from(parent.context)
            .inflate(LayoutIds.merchant_details_x_off_incentives, parent, false)
            .run {
              // All three children must exist; the root must be a ConstraintLayout, and the
              // callback is handed to the holder as well.
              val merchant_details_x_off_incentive_card =
                  androidx.viewbinding.ViewBindings.findChildViewById(this, ViewIds.merchant_details_x_off_incentive_card)
                      as GardaRoIncentiveCardView?
                      ?: throw NullPointerException(
                          "Missing required view with ID: " +
                              resources.getResourceName(
                                  ViewIds.merchant_details_x_off_incentive_card))
              val merchant_details_x_off_incentive_title =
                  androidx.viewbinding.ViewBindings.findChildViewById(this, ViewIds.merchant_details_x_off_incentive_title) as TextView?
                      ?: throw NullPointerException(
                          "Missing required view with ID: " +
                              resources.getResourceName(
                                  ViewIds.merchant_details_x_off_incentive_title))
              val merchant_details_x_off_incentive_view_all =
                  androidx.viewbinding.ViewBindings.findChildViewById(this, ViewIds.merchant_details_x_off_incentive_view_all) as TextView?
                      ?: throw NullPointerException(
                          "Missing required view with ID: " +
                              resources.getResourceName(
                                  ViewIds.merchant_details_x_off_incentive_view_all))
              IncentiveViewHolder(
                  IncentiveCardsBinding(
                      this as ConstraintLayout,
                      merchant_details_x_off_incentive_card,
                      merchant_details_x_off_incentive_title,
                      merchant_details_x_off_incentive_view_all),
                  callback)
            }
      }
      MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.MERCHANT_DETAIL_OFFERS -> {
        // The exit handler is built with this adapter and a fixed argument of 1.
        CompositionViewHolder(
            MerchantOffersView(parent.context, this.affirmThemeProvider, ExitStateHandler(this, 1)))
      }
      MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.FINANCING_OFFERS -> {
        ComposeViewHolder(
            FinancingOffersView(parent.context, this.affirmThemeProvider)
        )
      }
      MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.PAYMENTS_OPTIONS -> {
        PaymentOptionsViewHolder(
            PaymentOptionsView(parent.context, this.affirmThemeProvider)
        )
      }
      else ->
          throw IllegalStateException("View Type: $layout not valid for viewType: $viewType")
    }
  }

  /**
   * Modules and loadedPositions are kept when the adapter is detached, so reattaching shows the
   * same rows.
   */
  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
  }
}
