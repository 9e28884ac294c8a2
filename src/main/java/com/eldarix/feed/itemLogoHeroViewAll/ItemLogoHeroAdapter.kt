/*
 * Shows a vertical RecyclerView list of item tiles, each with a hero image, a round logo, a title,
 * a price, a merchant name and an optional promo line. onCreateViewHolder inflates the row, checks
 * that each required child view exists and wires the row and promo-line clicks. onBindViewHolder
 * then copies the tile at the given position from the public items list into the holder's binding
 * and queues both image loads on the shared loader.
 */
package com.eldarix.feed.itemLogoHeroViewAll

import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DimenIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.feed.itemLogoHeroViewAll.DisclosureClickListener
import app.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllTileViewModel
import app.feed.itemLogoHeroViewAll.ItemSelectClickListener
import app.resources8.DimenResIds
import bank.StringConcat
import app.resources4.ResourceIds
import app.capture.ContextUtils
import id.Fastly
import androidx.viewbinding.ViewBindings
import coil.transform.CircleCropTransformation
import viewbindings.ItemLogoHeroBinding
import coil.ImageLoader
import coil.request.ImageRequest

class ItemLogoHeroAdapter(
  val callback: Callback,
  val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * getItemCount and onBindViewHolder both read this list, so its contents must match what
   * RecyclerView was last told about, or a position can index past the end.
   */
  val items: MutableList<ItemLogoHeroViewAllTileViewModel> = arrayListOf()

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as ItemLogoHeroViewHolder
    val itemLogoHeroViewAllTileViewModel = items[position]
    holder.binding.apply {
      itemTitle.text = itemLogoHeroViewAllTileViewModel.tile.title
      itemPrice.text = itemLogoHeroViewAllTileViewModel.tile.price
      itemMerchantName.text = itemLogoHeroViewAllTileViewModel.tile.merchantName

      val itemPromoText = itemLogoHeroViewAllTileViewModel.itemPromo
      // Visibility is set in both branches because holders are reused: a row that once hid the
      // promo line would otherwise stay hidden for a tile that has one, and the reverse.
      if (itemPromoText.asLowAsText.isBlank()) {
        itemALAText.visibility = View.GONE
      } else {
        itemALAText.visibility = View.VISIBLE
        if (itemPromoText.disclosureText.isBlank()) {
          itemALAText.text = itemPromoText.asLowAsText
        } else {
          val resources = holder.itemView.resources
          val formattedText = StringConcat.concat3(itemPromoText.asLowAsText, "", "")
          val textWithDisclaimerIcon = SpannableString(formattedText)
          val disclaimerDrawable = ContextUtils.getThemeDrawable(ResourceIds.icon_circle_info, holder.itemView.context).apply {
            // The icon is a square at the in-line icon size; ImageSpan draws at the drawable's
            // bounds, so without setBounds it would have zero size.
            val iconSize = resources.getDimensionPixelSize(DimenIds.in_line_icon_size)
            setBounds(0, 0, iconSize, iconSize)
          }
          // The info icon takes the place of the last character
          textWithDisclaimerIcon.setSpan(ImageSpan(disclaimerDrawable), textWithDisclaimerIcon.length - 1, textWithDisclaimerIcon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          itemALAText.text = textWithDisclaimerIcon
        }
      }

      // Width and height both use the x-large icon dimension, so the URL asks for a square image
      // at the displayed logo size before the circle crop.
      val iconImageUrl = Fastly().buildUrl(
          itemLogoHeroViewAllTileViewModel.tile.iconUrl,
          width = holder.itemView.resources.getDimensionPixelSize(DimenResIds.icon_x_large_dimen),
          height = holder.itemView.resources.getDimensionPixelSize(DimenResIds.icon_x_large_dimen)
      )
      val iconImageRequest = ImageRequest.Builder(holder.itemView.context).apply {
        data(iconImageUrl)
        transformations(CircleCropTransformation())
        target(logoImage)
      }.build()
      holder.imageLoader.enqueue(iconImageRequest)

      ImageRequest.Builder(holder.itemView.context).apply {
        data(itemLogoHeroViewAllTileViewModel.tile.imageUrl)
        target(heroImage)
      }.build().run {
        holder.imageLoader.enqueue(this)
      }
      // SRC_ATOP paints the themed opacity color only over the image's drawn pixels; ImageView
      // keeps the filter and also applies it to the drawable the loader sets later.
      heroImage.setColorFilter(
          ContextUtils.getThemeColor(ResourceIds.opacity20, holder.itemView.context),
          PorterDuff.Mode.SRC_ATOP
      )
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
    // still gives the root its layout params.
    val view = LayoutInflater.from(parent.context).inflate(LayoutIds.details_vertical_item, parent, false)
    // Each required child view is looked up in turn; the id of the first missing one is reported
    var missingId = ViewIds.heroImage
    val heroImage = ViewBindings.findChildViewById<ImageView>(view, missingId)
    if (heroImage != null) {
      // imageCard is only checked for presence; it is not kept in the binding.
      missingId = ViewIds.imageCard
      if (ViewBindings.findChildViewById<CardView>(view, missingId) != null) {
        missingId = ViewIds.itemALAText
        val itemALAText = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (itemALAText != null) {
          missingId = ViewIds.itemMerchantName
          val itemMerchantName = ViewBindings.findChildViewById<TextView>(view, missingId)
          if (itemMerchantName != null) {
            missingId = ViewIds.itemPrice
            val itemPrice = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (itemPrice != null) {
              missingId = ViewIds.itemTitle
              val itemTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
              if (itemTitle != null) {
                missingId = ViewIds.logoImage
                val logoImage = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (logoImage != null) {
                  val root = view as ConstraintLayout
                  val binding = ItemLogoHeroBinding(root, heroImage, itemALAText, itemMerchantName, itemPrice, itemTitle, logoImage)
                  val itemLogoHeroViewHolder = ItemLogoHeroViewHolder(binding, imageLoader)
                  // The listeners are built after the holder so each gets this adapter and its own
                  // holder; a tap on the promo line is handled by its own listener and does not
                  // also select the item.
                  root.setOnClickListener(ItemSelectClickListener(this, itemLogoHeroViewHolder))
                  itemALAText.setOnClickListener(DisclosureClickListener(this, itemLogoHeroViewHolder))
                  return itemLogoHeroViewHolder
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, with missingId holding the first absent id, e.g.
    // itemPrice when heroImage, imageCard, itemALAText and itemMerchantName were all found.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  class ItemLogoHeroViewHolder(
    val binding: ItemLogoHeroBinding,
    val imageLoader: ImageLoader
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * Receives an item tap with its tile and a link tap with its URL; nothing in this adapter calls
   * it directly.
   */
  interface Callback {
    fun onItemClick(item: ItemLogoHeroViewAllTileViewModel)
    fun onLinkClick(url: String)
  }
}
