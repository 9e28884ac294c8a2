/*
 * Backs a RecyclerView for an editorial details page made of a header and three kinds of merchant
 * rows. getItemViewType turns each item's type into its enum ordinal, onCreateViewHolder builds
 * the matching holder from that ordinal, and onBindViewHolder casts the item at that position back
 * to its subtype and pushes cards, credit clarity info and click callbacks into the view. The
 * fields items, loading and creditClarityProvider are read on every bind, so a change shows only
 * once rows are bound again.
 */
package app.editorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.affirm.sheet.BannerItemView
import app.affirm.sheet.BannerItemsView
import app.copy.compose.ArrayDispatcher
import app.editorial.EditorialDetailsItem.FeaturedItem
import app.editorial.EditorialDetailsItem.FeaturedItemHorizontal
import app.editorial.EditorialDetailsItem.Header
import app.editorial.EditorialDetailsItem.Item as Item2
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.eldarix.feed.editorialDetails.EditorialDetailsPage
import com.facebook.shimmer.ShimmerFrameLayout
import editorial.credit.EditorialDetailsContent
import editorial.credit.findCreditClarityInfo
import shop.feed.placeholderMerchant
import viewbindings.ShimmerCardsBinding
import views.ViewFinder

class EditorialDetailsAdapter(
  private val listener: EditorialDetailsPage,
  private val affirmThemeProvider: ArrayDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Rows in display order; an adapter position indexes straight into this list, and each entry's
   * type picks its holder.
   */
  internal val items = ArrayList<EditorialDetailsItem>()

  /**
   * While null, every merchant card is built with null credit clarity info.
   */
  var creditClarityProvider: EditorialDetailsContent? = null

  /**
   * Starts true to match the placeholder rows; true runs the header shimmers and puts item views
   * in their loading state.
   */
  var loading = true

  /**
   * Seeds one row of each kind (header, featured, horizontal pair, three plain items) from
   * placeholder merchants 0 to 5, so the skeleton already has the page's shape.
   */
  init {
    items.addAll(
      // Initial items, shown while the page is loading.
      listOf(
        Header(
          "", ""
        ),
        FeaturedItem(
          placeholderMerchant(0),
        ),
        FeaturedItemHorizontal(
          placeholderMerchant(1),
          placeholderMerchant(2),
        ),
        Item2(
          placeholderMerchant(3),
        ),
        Item2(
          placeholderMerchant(4),
        ),
        Item2(
          placeholderMerchant(5),
        )
      )
    )
  }

  override fun getItemCount() = items.size

  /**
   * The ordinal returned here is compared against ItemType ordinals in onCreateViewHolder, so both
   * sides stay in step whatever the enum order is.
   */
  override fun getItemViewType(position: Int) = items[position].type.ordinal

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // Each cast of items[position] is valid only because the holder was created from that same
    // item's type.
    when (holder) {
      is HeaderViewHolder -> holder.binding.apply {
        val header = items[position] as Header
        // While loading, the header text is left untouched and the shimmers run over it; once
        // loaded they stop and hide, and subtitle goes to the first text view, title to the
        // second.
        if (loading) {
          firstShimmer.startShimmer()
          secondShimmer.startShimmer()
          firstShimmer.visibility = View.VISIBLE
          secondShimmer.visibility = View.VISIBLE
        } else {
          firstShimmer.stopShimmer()
          secondShimmer.stopShimmer()
          firstShimmer.visibility = View.GONE
          secondShimmer.visibility = View.GONE

          firstTextView.text = header.subtitle
          secondTextView.text = header.title
        }
      }
      is FeaturedItemViewHolder -> {
        val featuredItem = items[position] as FeaturedItem
        val item = featuredItem.item
        // With no provider set, the lookup is skipped and the card is built with null info.
        val card = creditClarityProvider?.findCreditClarityInfo(item.creditClarityID)
        holder.view.setLoading(loading)
        holder.view.setFirstItem(item.toMerchantCard(card))
        holder.view.onFirstClick = { holder.listener.onMerchantTileClick(item) }
      }
      is FeaturedItemHorizontalViewHolder -> {
        val featuredItemHorizontal = items[position] as FeaturedItemHorizontal
        val firstCard = creditClarityProvider?.findCreditClarityInfo(
          featuredItemHorizontal.first.creditClarityID
        )
        // The second merchant is optional: a null second gives a null id to the lookup and a null
        // card to setSecondItem.
        val secondCard = creditClarityProvider?.findCreditClarityInfo(
          featuredItemHorizontal.second?.creditClarityID
        )
        holder.view.setLoading(loading)
        holder.view.setFirstItem(featuredItemHorizontal.first.toMerchantCard(
          info = firstCard
        ))
        holder.view.setSecondItem(featuredItemHorizontal.second?.toMerchantCard(
          info = secondCard
        ))
        holder.view.onFirstClick = EditorialOpenAction(
          holder,
          featuredItemHorizontal
        )
        holder.view.onSecondClick = NullableMerchantAction(
          holder,
          featuredItemHorizontal
        )
      }
      is ItemViewHolder -> {
        val item = items[position] as Item2
        val merchant = item.item
        val creditClarity = creditClarityProvider?.findCreditClarityInfo(merchant.creditClarityID)
        holder.view.setLoading(loading)
        holder.view.setItem(merchant.toMerchantCard(creditClarity))
        holder.view.onItemClicked = MerchantAction(
          holder,
          merchant
        )
      }
      else -> throw IllegalArgumentException("Editorial details unknown view type $position.")
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // Header rows inflate an XML layout and bind its children by hand; every other type builds its
    // view in code with the theme dispatcher.
    return if (viewType == EditorialDetailsItem.ItemType.HEADER.ordinal) {
      val view = LayoutInflater.from(parent.context)
        .inflate(LayoutIds.editorial_detail_page_item_header, parent, false)
      // Look up each header view; the id of the first missing one is reported.
      var viewId = ViewIds.editorialDetailPageMerchantDescription
      val descriptionView = ViewFinder.findChildViewById(viewId, view) as TextView?
      if (descriptionView != null) {
        viewId = ViewIds.editorialDetailPageMerchantDescriptionShimmer
        val descriptionShimmer = ViewFinder.findChildViewById(viewId, view) as ShimmerFrameLayout?
        if (descriptionShimmer != null) {
          viewId = ViewIds.editorialDetailPageMerchantName
          val nameView = ViewFinder.findChildViewById(viewId, view) as TextView?
          if (nameView != null) {
            viewId = ViewIds.editorialDetailPageMerchantNameShimmer
            val nameShimmer = ViewFinder.findChildViewById(viewId, view) as ShimmerFrameLayout?
            if (nameShimmer != null) {
              // Reached only when all four child views exist; the root must be a ConstraintLayout
              // or the cast throws ClassCastException.
              val binding = ShimmerCardsBinding(
                view as ConstraintLayout,
                descriptionView,
                descriptionShimmer,
                nameView,
                nameShimmer
              )
              return HeaderViewHolder(binding)
            }
          }
        }
      }
      throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(viewId)
      )
    } else if (viewType == EditorialDetailsItem.ItemType.FEATURED_ITEM.ordinal) {
      // Featured and horizontal featured rows share BannerItemsView; only their holders and bind
      // code differ.
      FeaturedItemViewHolder(
        view = BannerItemsView(parent.context, affirmThemeProvider),
        listener = listener
      )
    } else if (viewType == EditorialDetailsItem.ItemType.FEATURED_ITEM_HORIZONTAL.ordinal) {
      FeaturedItemHorizontalViewHolder(
        view = BannerItemsView(parent.context, affirmThemeProvider),
        listener = listener
      )
    } else if (viewType == EditorialDetailsItem.ItemType.ITEM.ordinal) {
      ItemViewHolder(
        view = BannerItemView(parent.context, affirmThemeProvider),
        listener = listener
      )
    } else {
      throw IllegalArgumentException("Editorial details unknown view type $viewType.")
    }
  }

  /**
   * Keeps the header binding so each bind reaches the shimmer and text views without lookups.
   */
  class HeaderViewHolder(
    val binding: ShimmerCardsBinding
  ) : RecyclerView.ViewHolder(binding.rootView)

  /**
   * Item holders carry the page listener so click callbacks set at bind time can call it.
   */
  class FeaturedItemViewHolder(
    val view: BannerItemsView,
    val listener: EditorialDetailsPage
  ) : RecyclerView.ViewHolder(view)

  class FeaturedItemHorizontalViewHolder(
    val view: BannerItemsView,
    val listener: EditorialDetailsPage
  ) : RecyclerView.ViewHolder(view)

  class ItemViewHolder(
    val view: BannerItemView,
    val listener: EditorialDetailsPage
  ) : RecyclerView.ViewHolder(view)
}
