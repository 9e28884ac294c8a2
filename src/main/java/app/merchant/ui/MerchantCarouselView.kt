/*
 * Builds a vertical strip of merchant cards from search units. setFeaturedMerchants picks a layout
 * from the list size, and addMerchantRow places SMALL cards side by side in a horizontal row.
 * addMerchantCard inflates one card, sizes it from the screen width, binds its texts and queues
 * its icon and hero image loads on the injected Coil ImageLoader. Dividers separate the parts, and
 * loaded records that a non-empty list has been shown.
 */
package app.merchant.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.capture.ContextUtils
import app.capture.buildOptimizedUrl
import coil.ImageLoader
import coil.transform.CircleCropTransformation
import coil.request.ImageRequest
import app.resources2.Ids
import app.resources2.Layouts
import app.resources4.Dimens
import app.resources4.ResourceIds
import app.resources8.DimenResIds
import app.resources8.DrawableResIds
import com.eldarix.feed.personalizationquiz.search.PersonalizationQuizSearchPage
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.eldarix.ui.widget.GravityTopTextView
import com.facebook.shimmer.ShimmerFrameLayout

internal class MerchantCarouselView(
    context: Context,
    val callbacks: PersonalizationQuizSearchPage,
    private val imageLoader: ImageLoader
) : LinearLayout(context) {

    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val horizontalMargin = context.resources.getDimensionPixelSize(Dimens.screen_horizontal_margin)
    /**
     * Becomes true only at the end of setFeaturedMerchants with at least one merchant; an empty
     * list returns early and leaves it false.
     */
    var loaded = false
        private set

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * Throws before anything is added to parent if a listed child is missing or the layout's root
     * is not a ConstraintLayout.
     */
    fun addMerchantCard(
        cardSize: CardSize,
        parent: LinearLayout,
        position: Int,
        unit: UniversalSearchUnit,
    ) {
        // Inflating with attachToRoot false does not attach the view to parent; the card is added
        // only at the end, after binding.
        val view =
            LayoutInflater.from(context).inflate(Layouts.horizontal_carousel_item, parent, false)

        // Every view of the item layout has to be present, otherwise the item cannot be bound
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val headlineText = requireChild<TextView>(Ids.merchantHeadline)
        val heroImage = requireChild<ImageView>(Ids.merchantHeroImage)
        val iconImage = requireChild<ImageView>(Ids.merchantLogoImage)
        val name = requireChild<TextView>(Ids.merchantName)
        requireChild<ShimmerFrameLayout>(Ids.merchantNameTextShimmer)
        requireChild<GravityTopTextView>(Ids.merchantOfferText)
        requireChild<ShimmerFrameLayout>(Ids.merchantOfferTextShimmer)
        requireChild<GravityTopTextView>(Ids.merchantJaldelinText)
        requireChild<ShimmerFrameLayout>(Ids.merchantJaldelinTextShimmer)
        requireChild<GravityTopTextView>(Ids.merchantSecondaryOfferText)
        val cardView = requireChild<CardView>(Ids.offerCard)
        requireChild<TextView>(Ids.tagline)
        val parentCard = view as ConstraintLayout

        parentCard.apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // A card has margins on the left, top and bottom but none on the right, so a row
                // of two has two left margins, and the width formulas below leave one more margin
                // for the trailing edge.
                setMargins(
                    horizontalMargin,
                    horizontalMargin,
                    0,
                    horizontalMargin
                )
            }
        }

        cardView.apply {
            // With a 1080 px screen and a 48 px margin, LARGE is 984 wide and 984 / 1.82 = 540.66,
            // truncated to 540 high; SMALL is (1080 - 144) / 2 = 468 wide and 468 / 1.62 = 288.88,
            // truncated to 288 high.
            val width = when (cardSize) {
                CardSize.LARGE -> screenWidth - 2 * horizontalMargin
                CardSize.SMALL -> (screenWidth - 3 * horizontalMargin) / 2
            }
            val height = (width / cardSize.widthHeightRatio).toInt()
            layoutParams =
                layoutParams.apply {
                    this.width = width
                    this.height = height
                }
        }

        name.text = unit.title

        // The headline shows only for a non-blank subtitle; otherwise it keeps the visibility set
        // in the layout.
        if (!unit.subtitle.isNullOrBlank()) {
            headlineText.text = unit.subtitle
            headlineText.visibility = View.VISIBLE
        }

        // The icon is requested at the exact pixel size of its view, chosen by card size, and
        // circle-cropped; without a URL it shows the empty drawable.
        if (!unit.iconUrl.isNullOrEmpty()) {
            val size = context.resources.getDimensionPixelSize(
                when (cardSize) {
                    CardSize.LARGE -> DimenResIds.icon_large_dimen
                    CardSize.SMALL -> DimenResIds.icon_medium_dimen
                }
            )

            iconImage.apply {
                layoutParams.apply {
                    width = size
                    height = size
                }
            }

            with(
                ImageRequest.Builder(context)
            ) {
                data(buildOptimizedUrl(unit.iconUrl!!, crop = null, width = size, height = size))
                transformations(CircleCropTransformation())
                target(iconImage)

                imageLoader.enqueue(build())
            }
        } else {
            iconImage.setImageResource(DrawableResIds.empty)
        }

        if (!unit.imageUrl.isNullOrEmpty()) {
            with(
                ImageRequest.Builder(context)
            ) {
                // Reads the card size set above, so this request must stay after the cardView
                // sizing step, or it would ask for the layout's original dimensions.
                data(buildOptimizedUrl(unit.imageUrl!!, crop = null, width = cardView.layoutParams.width, height = cardView.layoutParams.height))
                target(heroImage)
                imageLoader.enqueue(build())
            }
        } else {
            heroImage.setImageResource(DrawableResIds.empty)
        }

        // When called from setFeaturedMerchants, position is the unit's index in the whole list,
        // not its place within a row.
        parentCard.setOnClickListener(UniversalSearchClickListener(this, unit, position))

        parent.addView(parentCard)
    }

    /**
     * The row is appended to this view first, and then each unit becomes a SMALL card that carries
     * its own index.
     */
    fun addMerchantRow(units: List<IndexedValue<UniversalSearchUnit>>) {
        val rowLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = HORIZONTAL
        }
        addView(rowLayout)
        units.forEach {
            addMerchantCard(CardSize.SMALL, rowLayout, it.index, it.value)
        }
    }

    fun setFeaturedMerchants(merchants: List<UniversalSearchUnit>) {
        val merchantIterator = merchants.iterator().withIndex()
        // One merchant gives a LARGE card, and two give a single row of two SMALL cards. Three or
        // more give a LARGE card, a divider and a row built from the next two, so with five
        // merchants indices 3 and 4 are not shown.
        when (merchants.size) {
            0 -> return
            1 -> {
                merchantIterator.next().let {
                    addMerchantCard(CardSize.LARGE, this, it.index, it.value)
                }
            }
            2 -> {
                addMerchantRow(listOf(merchantIterator.next(), merchantIterator.next()))
            }
            else -> {
                merchantIterator.next().let {
                    addMerchantCard(CardSize.LARGE, this, it.index, it.value)
                }
                addDivider()
                addMerchantRow(listOf(merchantIterator.next(), merchantIterator.next()))
            }
        }
        addDivider()
        loaded = true
    }

    /**
     * Appends a full-width line exactly 1 pixel tall, coloured from ResourceIds.gray30 through the
     * theme.
     */
    fun addDivider() {
        val divider = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
            )
            setBackgroundColor(ContextUtils.getThemeColor(ResourceIds.gray30, context))
        }
        addView(divider)
    }
}
