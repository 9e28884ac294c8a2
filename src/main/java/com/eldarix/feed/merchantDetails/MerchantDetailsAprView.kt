/*
 * Shows a merchant's APR and pre-qualification details as a card, in one of several layouts chosen
 * by the subtype of the MibeRaDataV2 data. bindDetailCard empties aprContainer and then inflates
 * exactly one layout into it. It checks that the required child views exist, throwing a
 * NullPointerException that names the first missing id, and then fills in text, accessibility info
 * and click listeners. findChildView and setTextForId search aprContainer by id, so they only work
 * once a layout holding that id has been added. setDetailCardV3Loading swaps in a progress layout,
 * and detaching the view hands it to the leak watcher.
 */
package com.eldarix.feed.merchantDetails

import app.core.AccessibilityRole
import app.core.setAccessibilityRole
import feed.merchantdetails.adapter.MerchantDealsView
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2
import app.resources4.ResourceIds
import com.squareup.leakcanary.RefWatcher
import app.merchant.AprViewClickListener
import app.merchant.DisclosureClickListener
import app.merchant.MerchantDetailsAprListener
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.capture.ContextUtils
import w5.MerchantDetailsAprBinding
import views.ViewFinder

/**
 * The RefWatcher is kept for the life of the view and is only used when the view detaches.
 */
class MerchantDetailsAprView(
    context: Context,
    attrs: AttributeSet?,
    private val refWatcher: RefWatcher
) : CardView(
    context,
    attrs
) {

   /**
    * On first access this inflates the card layout with attachToParent set to true, so the views
    * become children of this card. Any method that reads binding triggers the inflation once;
    * until then the layout is not present.
    */
   private val binding: MerchantDetailsAprBinding by lazy {
      MerchantDetailsAprBinding.inflate(LayoutInflater.from(context), this, true)
   }
   var aprInfoClickListener: MerchantDetailsAprListener? = null

   /**
    * Builds the APR-only layout. After inflating it, five required views are checked in order, and
    * a missing one throws before any text is set; the root has already been added to the container
    * by then. Later lookups go through aprContainer, which holds only this root because
    * bindDetailCard emptied it first.
    */
   private fun setAprOnlyForV3Card(mibeRa: MibeRaDataV2.AprOnly) {
      val inflater = LayoutInflater.from(this.getContext())
      val parent: ViewGroup = binding.aprContainer
      // With attachToParent set to false, inflate returns the layout root itself and uses the
      // parent only for layout params, so the root is added explicitly on the next line.
      val root = inflater.inflate(LayoutIds.merchant_details_apr_only, parent, false)
      binding.aprContainer.addView(root)
      val aprOnlyLabel = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinAprLabel, root) as TextView?
      if (aprOnlyLabel == null) {
         // getResourceName turns the numeric id into its full resource name for the message.
         throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinAprLabel))
      } else {
         val container = root as ConstraintLayout
         val infoCircle = ViewFinder.findChildViewById(ViewIds.infoCircle2, root) as ImageView?
         if (infoCircle == null) {
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.infoCircle2))
         } else {
            // These three views are only checked for presence here; they are filled later by
            // looking up their ids through the container.
            if (ViewFinder.findChildViewById(ViewIds.newAprAmount, root) as TextView? == null) {
               throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.newAprAmount))
            } else if (ViewFinder.findChildViewById(ViewIds.originalAprAmount, root) as TextView? == null) {
               throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.originalAprAmount))
            } else if (ViewFinder.findChildViewById(ViewIds.specialOfferLabel2, root) as TextView? == null) {
               throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.specialOfferLabel2))
            } else {
               val label = mibeRa.label
               val newApr = mibeRa.aprOnly.apr.newApr
               val originalApr = mibeRa.aprOnly.apr.originalApr
               this.setTextForId(ViewIds.specialOfferLabel2, label)
               // Passing null sets the info circle to GONE, but it is set back to VISIBLE further
               // down, so the finished card shows the icon.
               this.setInfoCircleVisibility(null)
               this.setTextForId(ViewIds.newAprAmount, newApr)
               // When originalApr is null, the view keeps the text from its layout and gets no
               // custom content description, but it still gets the strike-through below.
               if (originalApr != null) {
                  this.setTextForId(ViewIds.originalAprAmount, originalApr)
                  // The string resource is formatted with the original APR as its argument, and
                  // the result replaces what a screen reader announces for that view.
                  this.findChildView(ViewIds.originalAprAmount)
                     .setContentDescription(this.getContext().getString(StringIds.instead_of_apr_accessibility, originalApr))
               }

               val originalAprView: View = binding.aprContainer.findViewById<View>(ViewIds.originalAprAmount)!!
               val originalAprText = originalAprView as TextView
               // strike-through for the original APR
               originalAprText.setPaintFlags(originalAprText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
               // The whole layout root becomes clickable and is handled by an AprViewClickListener
               // built with this card.
               container.setOnClickListener(AprViewClickListener(this))
               aprOnlyLabel.setText(mibeRa.aprOnly.apr.label)
               // The label may be hidden by default in the layout.
               aprOnlyLabel.setVisibility(View.VISIBLE)
               // The color is resolved from the theme of this view's context, so it follows the
               // current theme.
               aprOnlyLabel.setTextColor(ContextUtils.getThemeColor(ResourceIds.gray90, this.getContext()))
               val disclosureInfo = mibeRa.disclosureInfo
               val trackingData = mibeRa.trackingData
               // Only the info circle opens the disclosure, through a DisclosureClickListener that
               // holds this card together with the disclosure info and tracking data.
               infoCircle.setOnClickListener(DisclosureClickListener(this, disclosureInfo, trackingData))
               val infoCircleView = this.findChildView(ViewIds.infoCircle2)
               infoCircleView.setVisibility(View.VISIBLE)
               infoCircleView.setContentDescription(infoCircleView.getContext().getString(StringIds.opens_more_info_on_pay_over_time_accessibility))
            }
         }
      }
   }

   /**
    * A null list uses GONE, which frees the icon's space; any non-null list, even empty, shows
    * the icon with its accessibility description.
    */
   private fun setInfoCircleVisibility(disclosureText: List<String>?) {
      if (disclosureText == null) {
         this.findChildView(ViewIds.infoCircle2).setVisibility(View.GONE)
      } else {
         val topView = this.findChildView(ViewIds.infoCircle2)
         topView.setVisibility(View.VISIBLE)
         val description = topView.getContext().getString(StringIds.opens_more_info_on_pay_over_time_accessibility)
         topView.setContentDescription(description)
      }
   }

   /**
    * Builds the layout that shows both the APR and the Jaldelin data. Nine views are checked in
    * order, and the first missing one throws a NullPointerException with nothing yet filled in;
    * the inflated root stays in the container in that case.
    */
   private fun setJaldelinAndAprV3Card(mibeRa: MibeRaDataV2.JaldelinAndApr) {
      val inflater = LayoutInflater.from(this.getContext())
      val parent: ViewGroup = binding.aprContainer
      val root = inflater.inflate(LayoutIds.merchant_details_apr_and_jaldelin, parent, false)
      binding.aprContainer.addView(root)
      val aprLabel = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinAprLabel, root) as TextView?
      if (aprLabel == null) {
         throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinAprLabel))
      } else {
         val prequalifiedLabel = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinAprPrequalifiedLabel, root) as TextView?
         if (prequalifiedLabel == null) {
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinAprPrequalifiedLabel))
         } else {
            val container = root as ConstraintLayout
            val newAprView = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinNewApr, root) as TextView?
            if (newAprView == null) {
               throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinNewApr))
            } else {
               val originalAprView = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinOriginalApr, root) as TextView?
               if (originalAprView == null) {
                  throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinOriginalApr))
               } else {
                  val mibeRaLabel = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinMibeRa, root) as TextView?
                  if (mibeRaLabel == null) {
                     throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinMibeRa))
                  } else {
                     val prequalifiedAmountView = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinPrequalifiedAmount, root) as TextView?
                     if (prequalifiedAmountView == null) {
                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinPrequalifiedAmount))
                     } else if (ViewFinder.findChildViewById(ViewIds.aprAndJaldelinVerticalGuideline, root) as Guideline? == null) {
                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinVerticalGuideline))
                     } else {
                        val v = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinVerticalGuidelineEnd, root) as Guideline?
                        if (v == null) {
                           throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinVerticalGuidelineEnd))
                        } else {
                           val infoCircle = ViewFinder.findChildViewById(ViewIds.infoCircle2, root) as ImageView?
                           if (infoCircle == null) {
                              throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.infoCircle2))
                           } else {
                              mibeRaLabel.setText(mibeRa.label)
                              aprLabel.setText(mibeRa.jaldelinAndApr.apr.label)
                              newAprView.setText(mibeRa.jaldelinAndApr.apr.newApr)
                              // The BUTTON role makes accessibility services announce this label
                              // as a button.
                              mibeRaLabel.setAccessibilityRole(AccessibilityRole.BUTTON)
                              val originalApr = mibeRa.jaldelinAndApr.apr.originalApr
                              // With an original APR, the view shows it and gets a formatted
                              // content description; without one, the view is hidden and the
                              // layout is shifted.
                              if (originalApr != null) {
                                 originalAprView.setText(originalApr)
                                 val description = this.getContext().getString(StringIds.instead_of_apr_accessibility, originalApr)
                                 originalAprView.setContentDescription(description)
                              } else {
                                 // without an original APR the end guideline moves to leave room for the new one
                                 originalAprView.setVisibility(View.INVISIBLE)
                                 // The view hidden above still takes up its space, because
                                 // INVISIBLE, unlike GONE, keeps its bounds. guidePercent is a
                                 // fraction of the parent's width, so 0.81F puts the guideline at
                                 // 324px on a 400px-wide layout. The params have to be set back
                                 // with setLayoutParams, which requests a new layout; changing the
                                 // field alone would not.
                                 val layoutParams = v.getLayoutParams() as ConstraintLayout.LayoutParams
                                 layoutParams.guidePercent = 0.81F
                                 v.setLayoutParams(layoutParams)
                              }

                              prequalifiedLabel.setText(mibeRa.jaldelinAndApr.jaldelinLabel)
                              // getString substitutes prequalifiedAmount into the format
                              // placeholder of the string resource.
                              val prequalifiedAmount = this.getContext().getString(StringIds.merchant_details_prequalified_amount, mibeRa.jaldelinAndApr.prequalifiedAmount)
                              prequalifiedAmountView.setText(prequalifiedAmount)
                              // strike-through for the original APR
                              originalAprView.setPaintFlags(originalAprView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                              val infoCircleView = this.findChildView(ViewIds.infoCircle2)
                              infoCircleView.setVisibility(View.VISIBLE)
                              infoCircleView.setContentDescription(infoCircleView.getContext().getString(StringIds.opens_more_info_on_pay_over_time_accessibility))
                              val disclosureInfo = mibeRa.disclosureInfo
                              val trackingData = mibeRa.trackingData
                              // Disclosure info and tracking data are captured in the listener at
                              // bind time; later changes to mibeRa are not seen.
                              infoCircle.setOnClickListener(DisclosureClickListener(this, disclosureInfo, trackingData))
                              // This return only ends the method early; nothing follows it.
                              return
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Jaldelin-only variant; jaldelinOnlyInfoCircle must exist but is not otherwise configured here.
    */
   private fun setJaldelinOnlyV3Card(mibeRa: MibeRaDataV2.JaldelinOnly) {
      val inflater = LayoutInflater.from(this.getContext())
      val parent: ViewGroup = binding.aprContainer
      val root = inflater.inflate(LayoutIds.merchant_details_apr_jaldelin_only, parent, false)
      binding.aprContainer.addView(root)
      val infoCircle = ViewFinder.findChildViewById(ViewIds.infoCircle2, root) as ImageView?
      if (infoCircle == null) {
         throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.infoCircle2))
      } else {
         val container = root as ConstraintLayout
         // This icon is only checked for presence; no listener or description is set on it.
         if (ViewFinder.findChildViewById(ViewIds.jaldelinOnlyInfoCircle, root) as ImageView? == null) {
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.jaldelinOnlyInfoCircle))
         } else {
            val prequalifiedAmountView = ViewFinder.findChildViewById(ViewIds.prequalifiedAmount2, root) as TextView?
            if (prequalifiedAmountView == null) {
               throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.prequalifiedAmount2))
            } else {
               val prequalifiedLabel = ViewFinder.findChildViewById(ViewIds.prequalifiedLabel2, root) as TextView?
               if (prequalifiedLabel == null) {
                  throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.prequalifiedLabel2))
               } else {
                  val specialOfferLabel = ViewFinder.findChildViewById(ViewIds.specialOfferLabel2, root) as TextView?
                  if (specialOfferLabel == null) {
                     throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.specialOfferLabel2))
                  } else {
                     val disclosureInfo = mibeRa.disclosureInfo
                     val trackingData = mibeRa.trackingData
                     infoCircle.setOnClickListener(DisclosureClickListener(this, disclosureInfo, trackingData))
                     // The label is made visible here, so its visibility in the layout file does
                     // not matter.
                     specialOfferLabel.setVisibility(View.VISIBLE)
                     val context = this.getContext()
                     val gray90 = ContextUtils.getThemeColor(ResourceIds.gray90, context)
                     specialOfferLabel.setTextColor(gray90)
                     specialOfferLabel.setAccessibilityRole(AccessibilityRole.BUTTON)
                     specialOfferLabel.setText(mibeRa.label)
                     prequalifiedLabel.setText(mibeRa.jaldelinOnly.jaldelinLabel)
                     // The amount is formatted through the same string resource as in the combined
                     // APR and Jaldelin layout.
                     val prequalifiedAmount = this.getContext().getString(StringIds.merchant_details_prequalified_amount, mibeRa.jaldelinOnly.prequalifiedAmount)
                     prequalifiedAmountView.setText(prequalifiedAmount)
                     val infoCircleView = this.findChildView(ViewIds.infoCircle2)
                     infoCircleView.setVisibility(View.VISIBLE)
                     val infoCircleContext = infoCircleView.getContext()
                     val description = infoCircleContext.getString(StringIds.opens_more_info_on_pay_over_time_accessibility)
                     infoCircleView.setContentDescription(description)
                     return
                  }
               }
            }
         }
      }
   }

   /**
    * Builds the text-only layout, with a tappable label, an info circle and a body message. Three
    * views are checked in order before anything is filled. The message gets the color sent in the
    * data only if that color can be parsed.
    */
   private fun setTextOnlyV3Card(mibeRa: MibeRaDataV2.TextOnly) {
      val inflater = LayoutInflater.from(this.getContext())
      val parent: ViewGroup = binding.aprContainer
      val root = inflater.inflate(LayoutIds.merchant_details_apr_text_only, parent, false)
      binding.aprContainer.addView(root)
      val mibeRaLabel = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinMibeRa, root) as TextView?
      if (mibeRaLabel == null) {
         throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinMibeRa))
      } else {
         val infoCircle = ViewFinder.findChildViewById(ViewIds.infoCircle2, root) as ImageView?
         if (infoCircle == null) {
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.infoCircle2))
         } else if (ViewFinder.findChildViewById(ViewIds.message, root) as TextView? == null) {
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.message))
         } else {
            val container = root as ConstraintLayout
            mibeRaLabel.setText(mibeRa.label)
            mibeRaLabel.setVisibility(View.VISIBLE)
            mibeRaLabel.setAccessibilityRole(AccessibilityRole.BUTTON)
            val infoCircleView = this.findChildView(ViewIds.infoCircle2)
            infoCircleView.setVisibility(View.VISIBLE)
            val infoCircleContext = infoCircleView.getContext()
            val description = infoCircleContext.getString(StringIds.opens_more_info_on_pay_over_time_accessibility)
            infoCircleView.setContentDescription(description)
            val disclosureInfo = mibeRa.disclosureInfo
            val trackingData = mibeRa.trackingData
            infoCircle.setOnClickListener(DisclosureClickListener(this, disclosureInfo, trackingData))

            // bodyText gives the message text and an optional color string; a null color keeps the
            // layout's default color.
            val text = mibeRa.textOnly.bodyText.text
            val textColor = mibeRa.textOnly.bodyText.textColor
            var parsedColor: Int? = null
            if (textColor != null) {
               try {
                  // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". For example,
                  // "#FF0000" gives opaque red (0xFFFF0000) and "#80FF0000" gives half-transparent
                  // red.
                  parsedColor = Color.parseColor(textColor)
               } catch (e: IllegalArgumentException) {
                  // an unparseable color keeps the default text color
                  parsedColor = null
               }
            }

            // The text is set first, and the color is applied to the same view only if parsing
            // succeeded.
            this.setTextForId(ViewIds.message, text)
            if (parsedColor != null) {
               val color = parsedColor.toInt()
               binding.aprContainer.findViewById<TextView>(ViewIds.message)!!.setTextColor(color)
            }

            return
         }
      }
   }

   /**
    * Searches the whole aprContainer tree and returns the first view with this id. The !! throws a
    * NullPointerException if no such view exists, for example before any layout is bound or while
    * only the progress layout is shown.
    */
   fun findChildView(viewId: Int): View {
      return binding.aprContainer.findViewById<View>(viewId)!!
   }

   /**
    * Null data changes nothing, so whatever the container held before, such as the progress
    * layout, stays. For non-null data the container is emptied first. This matters because ids
    * such as infoCircle2 appear in several layouts, and lookups return the first match, which
    * could otherwise be a view from an older root.
    */
   fun bindDetailCard(detailCardV2Data: MerchantDataV2.DetailCardV3Data, adapterCallback: MerchantDealsView) {
      val data = detailCardV2Data.mibeRa.data
      if (data != null) {
         binding.aprContainer.removeAllViews()
         when (data) {
            is MibeRaDataV2.AprOnly -> this.setAprOnlyForV3Card(data)
            is MibeRaDataV2.NeedsPrequalified -> {
               // The NeedsPrequalified layout is built inline with the same pattern: inflate it,
               // check three required views, then fill them in.
               val inflater = LayoutInflater.from(this.getContext())
               val parent: ViewGroup = binding.aprContainer
               val root = inflater.inflate(LayoutIds.merchant_details_header_needs_prequalified, parent, false)
               binding.aprContainer.addView(root)
               val mibeRaLabel = ViewFinder.findChildViewById(ViewIds.aprAndJaldelinMibeRa, root) as TextView?
               if (mibeRaLabel == null) {
                  throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.aprAndJaldelinMibeRa))
               } else {
                  val infoCircle = ViewFinder.findChildViewById(ViewIds.infoCircle2, root) as ImageView?
                  if (infoCircle == null) {
                     throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.infoCircle2))
                  } else {
                     val button = ViewFinder.findChildViewById(ViewIds.needsPrequalifiedButton, root) as Button?
                     if (button == null) {
                        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.needsPrequalifiedButton))
                     } else {
                        val container = root as ConstraintLayout
                        button.setText(data.needsPrequalified.jaldelinCTA.label)
                        mibeRaLabel.setText(data.label)
                        mibeRaLabel.setAccessibilityRole(AccessibilityRole.BUTTON)
                        // Tapping the call-to-action button calls onEmpty on the adapterCallback
                        // captured by this lambda.
                        button.setOnClickListener { adapterCallback.onEmpty() }
                        val disclosureInfo = data.disclosureInfo
                        val trackingData = data.trackingData
                        infoCircle.setOnClickListener(DisclosureClickListener(this, disclosureInfo, trackingData))
                        val infoCircleView = this.findChildView(ViewIds.infoCircle2)
                        infoCircleView.setVisibility(View.VISIBLE)
                        val description = infoCircleView.getContext().getString(StringIds.opens_more_info_on_pay_over_time_accessibility)
                        infoCircleView.setContentDescription(description)
                        // This return leaves bindDetailCard itself; nothing follows the when.
                        return
                     }
                  }
               }
            }
            is MibeRaDataV2.JaldelinAndApr -> this.setJaldelinAndAprV3Card(data)
            is MibeRaDataV2.JaldelinOnly -> this.setJaldelinOnlyV3Card(data)
            is MibeRaDataV2.TextOnly -> this.setTextOnlyV3Card(data)
            // unknown card data is left empty
            is MibeRaDataV2.MibeRaDataV2Unknown -> IllegalArgumentException()
         }
      }

   }

   /**
    * Sets the text of the first view with this id in aprContainer, throwing a NullPointerException
    * if it is missing. A null string shows as empty text.
    */
   fun setTextForId(viewId: Int, string: String?) {
      binding.aprContainer.findViewById<TextView>(viewId)!!.setText(string)
   }

   /**
    * isInEditMode is true in the layout editor preview, where no leak check is made. Outside the
    * preview, this card is registered with LeakCanary under the name "Page" before the superclass
    * detaches, so a report follows if the card is still reachable after garbage collection.
    */
   override fun onDetachedFromWindow() {
      if (!this.isInEditMode()) {
         this.refWatcher.watch(this, "Page")
      }

      super.onDetachedFromWindow()
   }

   /**
    * Marking the label as an accessibility heading lets screen-reader users jump straight to it
    * when navigating by heading.
    */
   fun setDetailCardTitle(merchantName: String) {
      binding.label.setText(merchantName)
      ViewCompat.setAccessibilityHeading(binding.label, true)
   }

   /**
    * With false, the container is just emptied. With true, the progress layout takes its place and
    * stays until bindDetailCard receives non-null data and empties the container again.
    */
   fun setDetailCardV3Loading(isLoading: Boolean) {
      binding.aprContainer.removeAllViews()
      if (isLoading) {
         val inflater = LayoutInflater.from(this.getContext())
         val parent: ViewGroup = binding.aprContainer
         val root = inflater.inflate(LayoutIds.merchant_details_apr_progress, parent, false)
         binding.aprContainer.addView(root)
         if (root == null) {
            throw NullPointerException("rootView")
         }

         val container = root as LinearLayout
      }

   }
}
