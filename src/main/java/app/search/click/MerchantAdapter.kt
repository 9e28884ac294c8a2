/*
 * Shows a mixed list of search rows in a RecyclerView: section headers, universal search results,
 * personalization quiz merchants, a featured merchant carousel and merchant cards. Callers fill
 * `items`. getItemViewType maps each item's subclass to a SearchItemType ordinal, and
 * onCreateViewHolder turns that ordinal back into an entry to build the matching view.
 * onBindViewHolder then picks a branch by holder class and casts the item at the same position.
 * Universal and personalization rows share one holder and one TableCellView setup, so binding
 * checks the view type again. The click listeners are given this adapter and the holder they
 * belong to.
 */
package app.search.click

import app.databinding.ItemHeaderBinding
import app.capture.ContextUtils
import app.capture.IconTinter
import app.capture.buildOptimizedUrl
import app.capture.setTextStyleFromAttr
import cardbinding.CardLayoutBinding
import coil.ImageLoader
import coil.transform.CircleCropTransformation
import app.merchant.ui.MerchantCarouselView
import coil.request.ImageRequest
import app.resources2.Ids
import app.resources2.Layouts
import app.resources4.Dimens
import app.resources4.ResourceIds
import app.resources8.DimenResIds
import app.resources8.DrawableResIds
import views.ViewFinder
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.eldarix.shopping.network.response.anywhere.QuizSearchResult
import com.eldarix.ui.widget.TableCellView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/**
 * imageLoader loads row icons and is also handed to each new MerchantCarouselView, together with
 * callbacks. When merchantAris is null, every personalization row shows the add icon.
 */
class MerchantAdapter(
  val imageLoader: ImageLoader,
  val callbacks: PersonalizationQuizSearchPage,
  val merchantAris: ArrayList<String>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Rows are read from this list by position. Nothing here notifies RecyclerView when the list
   * changes, so code that edits it must call the adapter's notify methods itself.
   */
  val items = ArrayList<AdapterItems>()

  /**
   * Because the class is sealed, the when in getItemViewType must cover every subclass. A new
   * subclass therefore needs a new branch there and a matching SearchItemType entry.
   */
  sealed class AdapterItems {
    data class HeaderResult(val headerText: String) : AdapterItems()
    data class UniversalSearchResult(val searchResult: UniversalSearchUnit) : AdapterItems()

    // featuredMerchants is always null
    class FeaturedMerchantResult : AdapterItems() {
      /**
       * With no fields, any two instances compare equal, the same way a data class with a single
       * null property would.
       */
      override fun equals(other: Any?): Boolean =
        this === other || other is FeaturedMerchantResult

      /**
       * Every instance shares one hash, which stays consistent with the equals above.
       */
      override fun hashCode(): Int = javaClass.hashCode()

      override fun toString() = "FeaturedMerchantResult(featuredMerchants=null)"
    }

    // merchantV2 is always null
    class MerchantV2Result : AdapterItems() {
      override fun equals(other: Any?): Boolean = this === other || other is MerchantV2Result

      override fun hashCode(): Int = javaClass.hashCode()

      override fun toString() = "MerchantV2Result(merchantV2=null)"
    }

    data class PersonalizationSearchedResult(val searchResult: QuizSearchResult) : AdapterItems()
  }

  override fun getItemCount() = items.size

  /**
   * The ordinal returned here is the viewType that onCreateViewHolder receives. For example, a
   * PersonalizationSearchedResult yields 4, and entries[4] is PERSONALIZATION_SEARCH_MERCHANTS.
   */
  override fun getItemViewType(position: Int) =
    when (items[position]) {
      is AdapterItems.HeaderResult -> SearchItemType.HEADER.ordinal
      is AdapterItems.UniversalSearchResult -> SearchItemType.UNIVERSAL_SEARCH_RESULT.ordinal
      is AdapterItems.MerchantV2Result -> SearchItemType.MERCHANT_V2.ordinal
      is AdapterItems.FeaturedMerchantResult -> SearchItemType.FEATURED_MERCHANT.ordinal
      is AdapterItems.PersonalizationSearchedResult ->
        SearchItemType.PERSONALIZATION_SEARCH_MERCHANTS.ordinal
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Each cast below assumes the item at this position still has the type the holder was created
    // for. If items was changed without a notify call, the cast fails with a ClassCastException.
    when (holder) {
      is HeaderViewHolder -> {
        val headerResult = items[position] as AdapterItems.HeaderResult
        holder.binding.transactionItemHeaderLeft.text = headerResult.headerText
      }
      is UniversalSearchViewHolder -> {
        // Two view types bind into UniversalSearchViewHolder, so the type at this position chooses
        // between the universal and personalization branches.
        val itemType = getItemViewType(position)
        if (itemType == SearchItemType.UNIVERSAL_SEARCH_RESULT.ordinal) {
          val cellItem = items[position] as AdapterItems.UniversalSearchResult
          val searchedResult = cellItem.searchResult
          (holder.itemView as TableCellView).apply {
            // The tag carries the bound result on the view itself.
            tag = searchedResult
            setTitle(searchedResult.title)
            val subtitle = searchedResult.subtitle
            // A null or blank subtitle hides the subheader instead of showing an empty line.
            if (!subtitle.isNullOrBlank()) {
              setSubtitle(subtitle)
            } else {
              binding.tableCellSubHeader.visibility = View.GONE
            }
            val iconUrl = searchedResult.iconUrl
            if (!iconUrl.isNullOrBlank()) {
              // The icon is requested as a square of the large icon dimension on both sides and is
              // circle-cropped before it goes to the left icon target.
              val iconSize = resources.getDimensionPixelSize(DimenResIds.icon_large_dimen)
              val imageUrl =
                buildOptimizedUrl(iconUrl, crop = null, width = resources.getDimensionPixelSize(DimenResIds.icon_large_dimen), height = iconSize)
              imageLoader.enqueue(
                ImageRequest.Builder(holder.itemView.context)
                  .data(imageUrl)
                  .transformations(CircleCropTransformation())
                  .target(leftIconTarget)
                  .build()
              )
            } else
              IconTinter.tint(
                binding.tableCellLeftIcon,
                ResourceIds.icon_shop,
                ResourceIds.icon_content_neutral_theme
              )
          }
        } else if (itemType == SearchItemType.PERSONALIZATION_SEARCH_MERCHANTS.ordinal) {
          val personalizationSearchMerchantItem =
            items[position] as AdapterItems.PersonalizationSearchedResult
          val merchant = personalizationSearchMerchantItem.searchResult

          // Stays false when merchantAris is null, so the row is shown as not yet added.
          var isAriContainsInPreferences = false
          if (merchantAris != null) {
            isAriContainsInPreferences = merchantAris.contains(merchant.merchantAri)
          }
          (holder.itemView as TableCellView).apply {
            tag = merchant
            setTitle(merchant.title)
            val iconUrl = merchant.iconUrl
            val iconSize = resources.getDimensionPixelSize(DimenResIds.icon_large_dimen)
            val imageUrl =
              buildOptimizedUrl(iconUrl, crop = null, width = resources.getDimensionPixelSize(DimenResIds.icon_large_dimen), height = iconSize)
            // Unlike universal rows, this icon is loaded without a circle crop.
            imageLoader.enqueue(
              ImageRequest.Builder(holder.itemView.context)
                .data(imageUrl)
                .target(leftIconTarget)
                .build()
            )
            // A merchant whose ari is in merchantAris shows a checkmark; any other shows an add
            // icon. Both use the accent tint.
            setRightIconTint(
              if (isAriContainsInPreferences) {
                ResourceIds.icon_checkmark
              } else ResourceIds.icon_add,
              ResourceIds.icon_content_accent_theme
            )
          }
        }
      }
      is MerchantV2ViewHolder -> {
        items[position] as AdapterItems.MerchantV2Result
        with(holder.itemView) {
          tag = null
          // The card spans the screen minus one margin on each side, with height set to width /
          // 1.74. For example, a 1080 px screen with a 48 px margin gives 984 px wide and 984 /
          // 1.74 = 565.5, which truncates to 565 px tall.
          val screenWidth = context.resources.displayMetrics.widthPixels
          val margin = context.resources.getDimensionPixelSize(Dimens.screen_horizontal_margin)
          val contentCell = findViewById<TableCellView>(Ids.valviRoTableCellView)
          with(holder.binding) {
            val layoutParams = card.layoutParams
            layoutParams.width = screenWidth - (margin * 2)
            layoutParams.height = (layoutParams.width / 1.74f).toInt()
            card.layoutParams = layoutParams
          }
        }
        // A MerchantV2Result holds no merchant to show
        throw NullPointerException()
      }
      is FeaturedMerchantViewHolder -> {
        items[position] as AdapterItems.FeaturedMerchantResult
        val carouselView = holder.itemView as MerchantCarouselView
        // Setting adapter once
        if (!carouselView.loaded) {
          // The carousel is only ever given an empty list from this adapter.
          carouselView.setFeaturedMerchants(emptyList())
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType is the ordinal produced by getItemViewType, so indexing entries inverts it. A value
    // outside the enum throws IndexOutOfBoundsException.
    val itemType = SearchItemType.entries[viewType]
    return when (itemType) {
      SearchItemType.HEADER -> {
        HeaderViewHolder(
          ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Header text keeps the case it was given and uses the body semi bold style.
            transactionItemHeaderLeft.setAllCaps(false)
            transactionItemHeaderLeft.setTextStyleFromAttr(
              ResourceIds.body_semi_bold_style
            )
          }
        )
      }
      SearchItemType.FEATURED_MERCHANT -> {
        FeaturedMerchantViewHolder(
          MerchantCarouselView(parent.context, callbacks, imageLoader),
        )
      }
      SearchItemType.MERCHANT_V2 -> {
        val view = LayoutInflater.from(parent.context).inflate(Layouts.merchant_item, parent, false)
        // missingId always holds the id currently being looked up. If a lookup fails, the
        // exception message names that first missing child, checked in the order badge, card,
        // image.
        var missingId = Ids.merchantBadge
        val merchantBadge = ViewFinder.findChildViewById(missingId, view) as TextView?
        if (merchantBadge != null) {
          missingId = Ids.merchantCard
          val merchantCard = ViewFinder.findChildViewById(missingId, view) as CardView?
          if (merchantCard != null) {
            missingId = Ids.merchantImage
            val merchantImage = ViewFinder.findChildViewById(missingId, view) as ImageView?
            if (merchantImage != null) {
              // The LinearLayout root is passed as both the first and the last argument of the
              // binding.
              val root = view as LinearLayout
              val binding = CardLayoutBinding(root, merchantBadge, merchantCard, merchantImage, root)
              // The appended cell gets the id valviRoTableCellView, which is the id the
              // MERCHANT_V2 bind branch searches for with findViewById.
              binding.rootView.addView(
                TableCellView(
                  parent.context,
                  titleColor = ContextUtils.getThemeColor(ResourceIds.gray90, parent.context),
                  titleTextAppearanceAttr = ResourceIds.body_semi_bold_style,
                  subtitleColor = ContextUtils.getThemeColor(ResourceIds.gray60, parent.context),
                  subtitleTextAppearanceAttr = ResourceIds.subhead_semi_bold_style,
                  leftIconSize = TableCellView.IconSize.SIZE_LARGE,
                  leftIcon = ResourceIds.icon_shop,
                  dividerStyle = TableCellView.DividerStyle.DIVIDER_GONE
                ).apply {
                  id = Ids.valviRoTableCellView
                  this.binding.tableCellLeftIcon.background =
                    ContextUtils.loadThemeDrawable(DrawableResIds.circle_border, parent.context)
                }
              )
              // The listener is attached inside also so it can receive the holder that was just
              // created along with the binding.
              return MerchantV2ViewHolder(binding).also {
                binding.rootView.setOnClickListener(SearchUnitClickListener(this, binding, it))
              }
            }
          }
        }
        throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
      }
      // Both types share one view setup; what they display is decided only at bind time.
      SearchItemType.PERSONALIZATION_SEARCH_MERCHANTS,
      SearchItemType.UNIVERSAL_SEARCH_RESULT -> {
        UniversalSearchViewHolder(
            TableCellView(
              parent.context,
              titleColor = ContextUtils.getThemeColor(ResourceIds.gray90, parent.context),
              titleTextAppearanceAttr = ResourceIds.body_medium_style,
              subtitleColor = ContextUtils.getThemeColor(ResourceIds.gray90, parent.context),
              subtitleTextAppearanceAttr = ResourceIds.footnote_medium_style,
              leftIconSize = TableCellView.IconSize.SIZE_X_LARGE,
              leftIcon = ResourceIds.icon_shop,
              rightIcon = ResourceIds.icon_disclosure_right
            ).apply {
              binding.tableCellLeftIcon.background =
                ContextUtils.loadThemeDrawable(DrawableResIds.circle_border, parent.context)
            }
          )
          .also { viewHolder ->
            (viewHolder.itemView as TableCellView).apply {
              // Titles are limited to one line. The listener captures the itemType chosen at
              // creation time, which matches every later bind because RecyclerView reuses holders
              // only within one view type.
              setTitleMaxLines(1)
              setOnClickListener(QuizClickListener(itemType, this@MerchantAdapter, viewHolder))
            }
          }
      }
    }
  }


  class HeaderViewHolder(val binding: ItemHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)

  class MerchantV2ViewHolder(val binding: CardLayoutBinding) :
    RecyclerView.ViewHolder(binding.rootView)

  class UniversalSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  class FeaturedMerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  enum class SearchItemType {
    HEADER,
    UNIVERSAL_SEARCH_RESULT,
    FEATURED_MERCHANT,
    MERCHANT_V2,
    PERSONALIZATION_SEARCH_MERCHANTS
  }
}
