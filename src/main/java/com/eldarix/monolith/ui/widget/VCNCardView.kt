/*
 * Displays a virtual card's number, CVV and expiration, using a two-sided, flippable Visa layout
 * or a single-sided layout depending on the card network. setDisplayInfo stores the info and
 * inflates the matching views into the card. For Visa cards, setupFlip wires the front and back
 * flip triggers to reusable flip animators. These animators drop the card's elevation while a side
 * turns out and restore it once the other side has turned in. On the first measure pass, the whole
 * view tree is scaled once by the ratio of the available width to a reference width, so that sizes
 * follow the view's actual width.
 */
package com.eldarix.monolith.ui.widget

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.network.models.VCNDisplayInfo
import com.eldarix.ui.widget.FixedAspectRatioFrameLayout
import ad.FlipAnimators
import app.help.HelpService as FaqPathProvider
import id.LayoutParamsScaler
import com.eldarix.central.R.string as StringRes
import navigation3.NavigationHost
import app.featureflags2.ExperimentRegistry as Experimentation
import tc.User
import w5.VcnBinding
import w5.VcnCardBinding
import w5.VisaBackBinding
import w5.VisaFrontBinding

@SuppressLint("ViewConstructor")
class VCNCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  private val user: User,
  flowNavigation: NavigationHost,
  private val faqPathProvider: FaqPathProvider,
  private val experimentationType: Experimentation
) : FixedAspectRatioFrameLayout(context, attrs) {

  /**
   * Views are looked up among this view's existing children on first access, not at construction.
   */
  private val binding: VcnCardBinding by lazy(LazyThreadSafetyMode.NONE) {
    VcnCardBinding.bind(this)
  }

  /**
   * Set only when a Visa card is bound, and stays null for other networks.
   */
  var vcnFaqVisaBack: View? = null
  private var displayInfo: VCNDisplayInfo? = null
  /**
   * Guards scaling so it happens only once, because scaleViewTree multiplies the current sizes and
   * repeated measure passes would compound the factor.
   */
  private var aspectRatioApplied = false
  /**
   * Holds the elevation saved when a side starts flipping out, so the flip-in listener can put it
   * back.
   */
  private var cardElevation = 0f

  fun bindCardInfo(vcnDisplayInfo: VCNDisplayInfo) {
    val inflater = LayoutInflater.from(context)
    if (vcnDisplayInfo.cardNetwork === VCN.CardNetwork.VISA) {
      val visaViewBindings = VisaFrontBinding.inflate(inflater)
      val visaBackBindings = VisaBackBinding.inflate(inflater)
      // The back goes in at index 0 and the front at index 1, so the front is drawn over the back.
      binding.card.addView(visaBackBindings.root, 0)
      binding.card.addView(visaViewBindings.root, 1)
      visaViewBindings.number.text = vcnDisplayInfo.formattedNumber
      // The status comes from the stored displayInfo field. A null, EXPIRED or CANCELED status
      // shows the empty expiration, hides its label and leaves the CVV unset.
      if (isStatusActive(displayInfo?.status)) {
        visaViewBindings.cvv.text = vcnDisplayInfo.cvv
        visaViewBindings.expiration.text = vcnDisplayInfo.expiration
      } else {
        visaViewBindings.expiration.text = context.getString(StringRes.vcn_empty_expiration)
        visaViewBindings.expirationLabel.visibility = View.GONE
      }

      if (user.cardholderName() == null) {
        // INVISIBLE rather than GONE keeps the name's space in the back layout.
        visaBackBindings.cardholderName.visibility = View.INVISIBLE
      } else {
        visaBackBindings.cardholderName.text = context.getString(
          StringRes.authorized_cardholder,
          user.cardholderName()
        )
      }
      // Only cards that correspond to the line order get the alternate disclosure; otherwise the
      // disclosure text is left unchanged.
      if (vcnDisplayInfo.cardCorrespondsToLineOrder) {
        visaBackBindings.disclosure.text = context.getString(StringRes.visa_disclosure_loc)
      }
      vcnFaqVisaBack = visaBackBindings.faqView
      setupFlip(visaViewBindings, visaBackBindings)
    } else {
      val vcnViewBindings = VcnBinding.inflate(inflater)
      binding.card.addView(vcnViewBindings.root, 0)
      vcnViewBindings.number.text = vcnDisplayInfo.formattedNumber
      if (isStatusActive(displayInfo?.status)) {
        vcnViewBindings.cvv.text = vcnDisplayInfo.cvv
        vcnViewBindings.expiration.text = vcnDisplayInfo.expiration
      } else {
        vcnViewBindings.expiration.text = context.getString(StringRes.vcn_empty_expiration)
        vcnViewBindings.expirationLabel.visibility = View.GONE
      }
    }
  }

  fun setDisplayInfo(displayInfo: VCNDisplayInfo) {
    // The info must be stored before binding, because bindCardInfo reads the status from this
    // field.
    this.displayInfo = displayInfo
    bindCardInfo(displayInfo)
  }

  fun isStatusActive(status: VCN.Status?): Boolean {
    // Any status other than null, EXPIRED or CANCELED counts as active.
    return status != null && status != VCN.Status.EXPIRED && status != VCN.Status.CANCELED
  }

  private fun setupFlip(visaFrontBinding: VisaFrontBinding, visaBackBinding: VisaBackBinding) {
    val front = visaFrontBinding.root
    val back = visaBackBinding.root
    // A large camera distance, scaled by density, keeps the 3D rotation of each side from showing
    // strong perspective distortion.
    val distance = resources.displayMetrics.density * 100000
    front.cameraDistance = distance
    back.cameraDistance = distance

    // Runs when a side starts flipping out: it saves the current elevation, then sets it to 0
    // while the side turns.
    val saveEvelation: Animator.AnimatorListener = object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator?) {
        cardElevation = binding.card.cardElevation
        binding.card.cardElevation = 0f
      }

      override fun onAnimationEnd(animator: Animator?) {}
      override fun onAnimationCancel(animator: Animator?) {}
      override fun onAnimationRepeat(animator: Animator?) {}
    }
    // Runs when a side finishes flipping in, and puts back the elevation saved by the flip-out
    // listener.
    val restoreElevation: Animator.AnimatorListener = object : Animator.AnimatorListener {
      override fun onAnimationEnd(animator: Animator?) {
        binding.card.cardElevation = cardElevation
      }

      override fun onAnimationStart(animator: Animator?) {}
      override fun onAnimationCancel(animator: Animator?) {}
      override fun onAnimationRepeat(animator: Animator?) {}
    }
    // Each animator is built once and reused on every click, so the listeners are attached only
    // once.
    val showFront = FlipAnimators.flipIn(front)
    showFront.addListener(restoreElevation)
    val showBack = FlipAnimators.flipIn(back)
    showBack.addListener(restoreElevation)
    val hideFront = FlipAnimators.flipOut(front)
    hideFront.addListener(saveEvelation)
    val hideBack = FlipAnimators.flipOut(back)
    hideBack.addListener(saveEvelation)
    // Flip-out and flip-in start together, so the leaving side and the arriving side rotate at the
    // same time.
    visaFrontBinding.flipTrigger.setOnClickListener {
      hideFront.start()
      showBack.start()
    }
    visaBackBinding.flipTrigger.setOnClickListener {
      hideBack.start()
      showFront.start()
    }
  }

  // Scales text sizes, card corner radii, paddings and layout params of the whole view tree.
  fun scaleViewTree(root: ViewGroup, scale: Float) {
    val count = root.childCount
    if (count > 0) {
      for (i in 0 until count) {
        val child = root.getChildAt(i)
        if (child is TextView) {
          // Text sizes are set in pixels, so a 14px text at scale 1.5 becomes 21px.
          child.setTextSize(TypedValue.COMPLEX_UNIT_PX, child.textSize * scale)
        } else if (child is CardView) {
          child.radius = child.radius * scale
          scaleViewTree(child as ViewGroup, scale)
        } else if (child is ViewGroup) {
          scaleViewTree(child, scale)
        }
        // Every child's padding is scaled, including text views, and the conversion truncates:
        // 15px at 1.5 gives 22px. The root passed in is not scaled itself.
        child.setPadding(
          (child.paddingLeft * scale).toInt(),
          (child.paddingTop * scale).toInt(),
          (child.paddingRight * scale).toInt(),
          (child.paddingBottom * scale).toInt()
        )
        LayoutParamsScaler.scale(child.layoutParams, scale)
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (!aspectRatioApplied) {
      aspectRatioApplied = true
      val density = resources.displayMetrics.density
      val widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
      // If aspectRatioWidth is 300 and density is 3, refWidth is 900, and a 1080px width spec
      // gives a scale of 1.2.
      val refWidth = aspectRatioWidth * density
      scaleViewTree(this, widthSpecSize / refWidth)
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
