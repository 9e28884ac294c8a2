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
import textutils.StringConcat
import app.resources4.ResourceIds
import app.capture.ContextUtils
import app.capture.ImageUrlBuilder
import viewbindings.ItemLogoHeroBinding
import coil.ImageLoader
import coil.request.ImageRequest

class ItemLogoHeroAdapter(
  val callback: Callback,
  val imageLoader: ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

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
      if (itemPromoText.asLowAsText.isBlank()) {
        itemALAText.visibility = View.GONE
      } else {
        itemALAText.visibility = View.VISIBLE
        if (itemPromoText.disclosureText.isBlank()) {
          itemALAText.text = itemPromoText.asLowAsText
        } else {
          val resources = holder.itemView.resources
          val formattedText = StringConcat.concat(itemPromoText.asLowAsText, "")
          val textWithDisclaimerIcon = SpannableString(formattedText)
          val disclaimerDrawable = ContextUtils.getThemeDrawable(ResourceIds.icon_circle_info, holder.itemView.context).apply {
            val iconSize = resources.getDimensionPixelSize(DimenIds.in_line_icon_size)
            setBounds(0, 0, iconSize, iconSize)
          }
          // The info icon takes the place of the last character
          textWithDisclaimerIcon.setSpan(ImageSpan(disclaimerDrawable), textWithDisclaimerIcon.length - 1, textWithDisclaimerIcon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          itemALAText.text = textWithDisclaimerIcon
        }
      }

      val iconImageUrl = ImageUrlBuilder.buildUrl(
          itemLogoHeroViewAllTileViewModel.tile.iconUrl,
          transform = 8,
          width = holder.itemView.resources.getDimensionPixelSize(DimenResIds.icon_x_large_dimen),
          height = holder.itemView.resources.getDimensionPixelSize(DimenResIds.icon_x_large_dimen)
      )
      val iconImageRequest = ImageRequest.Builder(holder.itemView.context).apply {
        c = iconImageUrl
        e(a4.a_2())
        d(logoImage)
      }.a()
      holder.imageLoader.c(iconImageRequest)

      ImageRequest.Builder(holder.itemView.context).apply {
        c = itemLogoHeroViewAllTileViewModel.tile.imageUrl
        d(heroImage)
      }.a().run {
        holder.imageLoader.c(this)
      }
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
    val view = LayoutInflater.from(parent.context).inflate(LayoutIds.details_vertical_item, parent, false)
    // Each required child view is looked up in turn; the id of the first missing one is reported
    var missingId = ViewIds.heroImage
    val heroImage = t3.a_2.a<ImageView>(missingId, view)
    if (heroImage != null) {
      missingId = ViewIds.imageCard
      if (t3.a_2.a<CardView>(missingId, view) != null) {
        missingId = ViewIds.itemALAText
        val itemALAText = t3.a_2.a<TextView>(missingId, view)
        if (itemALAText != null) {
          missingId = ViewIds.itemMerchantName
          val itemMerchantName = t3.a_2.a<TextView>(missingId, view)
          if (itemMerchantName != null) {
            missingId = ViewIds.itemPrice
            val itemPrice = t3.a_2.a<TextView>(missingId, view)
            if (itemPrice != null) {
              missingId = ViewIds.itemTitle
              val itemTitle = t3.a_2.a<TextView>(missingId, view)
              if (itemTitle != null) {
                missingId = ViewIds.logoImage
                val logoImage = t3.a_2.a<ImageView>(missingId, view)
                if (logoImage != null) {
                  val root = view as ConstraintLayout
                  val binding = ItemLogoHeroBinding(root, heroImage, itemALAText, itemMerchantName, itemPrice, itemTitle, logoImage)
                  val itemLogoHeroViewHolder = ItemLogoHeroViewHolder(binding, imageLoader)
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
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  class ItemLogoHeroViewHolder(
    val binding: ItemLogoHeroBinding,
    val imageLoader: ImageLoader
  ) : RecyclerView.ViewHolder(binding.root)

  interface Callback {
    fun onItemClick(item: ItemLogoHeroViewAllTileViewModel)
    fun onLinkClick(url: String)
  }
}
