/*
 * Shows a virtual card number as a card face chosen by network. A Visa card gets a front and a
 * back face stacked in cardContainer, swapped by animator sets that the information and back
 * buttons start, while any other network gets a single Mastercard face. bindDisplayInfo inflates
 * the faces, fills in the number, expiry, CVV and cardholder text from VCNDisplayInfo, and wires
 * up the clicks. On the first onMeasure, scaleChildren resizes text, padding, margins, corner
 * radii and fixed sizes by the ratio of the measured width to the designed width, so the card
 * keeps its proportions at any size.
 */
package com.eldarix.ui.widget.vcn

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.network.models.VCNDisplayInfo
import com.eldarix.ui.widget.FixedAspectRatioFrameLayout
import fb.VcnCardVisaBackBinding
import fp.FlipInListener
import fp.FlipOutListener
import ho.R
import jo.CardFlipAnimators
import kotlin.LazyThreadSafetyMode
import no.VcnCardMastercardBinding
import no.VcnCardViewBinding
import no.VcnCardVisaBinding
import androidx.viewbinding.ViewBindings

@SuppressLint("ViewConstructor")
class VCNCardView(context: Context, attrs: AttributeSet) : FixedAspectRatioFrameLayout(context, attrs) {

    /**
     * Built on first use of binding, not in the constructor; NONE takes no lock, so the single
     * build holds only while all access stays on one thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { VcnCardViewBinding.bind(this) }
    private val binding: VcnCardViewBinding by bindingLazy

    /**
     * Set by the first onMeasure and never reset, so scaling runs once per view instance.
     */
    private var scaled = false
    private var displayInfo: VCNDisplayInfo? = null
    /**
     * Set only on the Visa path, to the FAQ text on the back face; it stays null for Mastercard
     * cards, so callers must check it for null.
     */
    var vcnFaqVisaBack: View? = null

    /**
     * Each call adds newly inflated faces to cardContainer, and nothing here removes faces added
     * by earlier calls. The Visa branch returns early, and every other network falls through to
     * the Mastercard face.
     */
    fun bindDisplayInfo(viewDisplayInfo: VCNDisplayInfo) {
        displayInfo = viewDisplayInfo
        val inflater: LayoutInflater = LayoutInflater.from(context)
        if (viewDisplayInfo.cardNetwork == VCN.CardNetwork.VISA) {
            // With a null parent, the root's XML layout parameters are not applied, so addView
            // later gives the face default parameters from cardContainer.
            val visaFrontCard = inflater.inflate(R.layout.vcn_card_visa, null, false) as FrameLayout
            // Each lookup throws a NullPointerException that names the missing id, so a face
            // layout that lacks a view fails here, at bind time.
            val informationButton: ImageView = ViewBindings.findChildViewById<View>(visaFrontCard, R.id.informationButton) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + visaFrontCard.resources.getResourceName(R.id.informationButton))
            val visaAffirmLogo: ImageView = ViewBindings.findChildViewById<View>(visaFrontCard, R.id.vcnCardVisaAffirmLogo) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + visaFrontCard.resources.getResourceName(R.id.vcnCardVisaAffirmLogo))
            val cvv: TextView = ViewBindings.findChildViewById<View>(visaFrontCard, R.id.vcnDisplayCardCvvVisa) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + visaFrontCard.resources.getResourceName(R.id.vcnDisplayCardCvvVisa))
            val expiration: TextView = ViewBindings.findChildViewById<View>(visaFrontCard, R.id.vcnDisplayCardExpirationVisa) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + visaFrontCard.resources.getResourceName(R.id.vcnDisplayCardExpirationVisa))
            val cardNumber: TextView = ViewBindings.findChildViewById<View>(visaFrontCard, R.id.vcnDisplayCardNumberVisa) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + visaFrontCard.resources.getResourceName(R.id.vcnDisplayCardNumberVisa))
            val cvvLabel: LinearLayout = ViewBindings.findChildViewById<View>(visaFrontCard, R.id.vcnDisplayCvvSectionVisa) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + visaFrontCard.resources.getResourceName(R.id.vcnDisplayCvvSectionVisa))
            val visaLogo: ImageView = ViewBindings.findChildViewById<View>(visaFrontCard, R.id.vcnVisaLogo) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + visaFrontCard.resources.getResourceName(R.id.vcnVisaLogo))
            val visaFrontCardDecor = VcnCardVisaBinding(visaFrontCard, informationButton, cvv, expiration, cardNumber, cvvLabel)

            val visaBackCard = inflater.inflate(R.layout.vcn_card_visa_back, null, false) as FrameLayout
            val authorizedCardholder: TextView = ViewBindings.findChildViewById<View>(visaBackCard, R.id.authorizedCardholderVisaBack) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + visaBackCard.resources.getResourceName(R.id.authorizedCardholderVisaBack))
            val backButton: ImageView = ViewBindings.findChildViewById<View>(visaBackCard, R.id.backButton) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + visaBackCard.resources.getResourceName(R.id.backButton))
            val affirmLogo: ImageView = ViewBindings.findChildViewById<View>(visaBackCard, R.id.vcnCardVisaBackAffirmLogo) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + visaBackCard.resources.getResourceName(R.id.vcnCardVisaBackAffirmLogo))
            val vcnFaqVisaBack: TextView = ViewBindings.findChildViewById<View>(visaBackCard, R.id.vcnFaqVisaBack) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + visaBackCard.resources.getResourceName(R.id.vcnFaqVisaBack))
            val disclosure: TextView = ViewBindings.findChildViewById<View>(visaBackCard, R.id.visaDisclosure) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + visaBackCard.resources.getResourceName(R.id.visaDisclosure))
            val visaBackCardDecor =
                VcnCardVisaBackBinding(visaBackCard, authorizedCardholder, backButton, affirmLogo, vcnFaqVisaBack, disclosure)

            with(binding) {
                // The back face goes in at index 0 and the front at index 1, so the front is drawn
                // on top and is what shows first.
                cardContainer.addView(visaBackCard, 0)
                cardContainer.addView(visaFrontCard, 1)
            }
            cardNumber.text = viewDisplayInfo.formattedNumber

            // displayInfo was just assigned, so the null case happens only when the status itself
            // is null. Like expired or canceled cards, it gets the placeholder expiry and a hidden
            // CVV section, and the CVV text is never set.
            when (displayInfo?.status) {
                null, VCN.Status.EXPIRED, VCN.Status.CANCELED -> {
                    expiration.text = context.getString(R.string.vcn_empty_expiration)
                    cvvLabel.visibility = GONE
                }
                else -> {
                    cvv.text = viewDisplayInfo.cvv
                    expiration.text = viewDisplayInfo.expiration
                }
            }
            if (viewDisplayInfo.cardHolderName == null) {
                // INVISIBLE rather than GONE keeps the view's space, so the rest of the back
                // layout does not shift.
                authorizedCardholder.visibility = View.INVISIBLE
            } else {
                authorizedCardholder.text = context.getString(R.string.authorized_cardholder, viewDisplayInfo.cardHolderName)
            }

            // When this is false, the disclosure keeps whatever text the layout gives it.
            if (viewDisplayInfo.cardCorrespondsToLineOrder) {
                disclosure.text = context.getString(R.string.visa_disclosure_loc)
            }

            // The local value of the same name shadows the property, so this. is needed to store
            // it on the view.
            this.vcnFaqVisaBack = vcnFaqVisaBack

            // Camera distance is given in pixels, so it is multiplied by density to give the same
            // perspective on every screen density.
            val scale = resources.displayMetrics.density * 100000
            visaFrontCard.cameraDistance = scale
            visaBackCard.cameraDistance = scale

            // One instance of each listener is shared by the two sets it is added to, so it hears
            // from both faces.
            val flipEndAnimation = FlipOutListener(this)
            val flipStartAnimation = FlipInListener(this)
            val flipFrontAnimatorSet = CardFlipAnimators.flipIn(visaFrontCard)
            flipFrontAnimatorSet.addListener(flipStartAnimation)
            val flipBackAnimatorSet = CardFlipAnimators.flipIn(visaBackCard)
            flipBackAnimatorSet.addListener(flipStartAnimation)
            val flipStartAnimatorSet = CardFlipAnimators.flipOut(visaFrontCard)
            flipStartAnimatorSet.addListener(flipEndAnimation)
            val flipEndAnimatorSet = CardFlipAnimators.flipOut(visaBackCard)
            flipEndAnimatorSet.addListener(flipEndAnimation)

            // Starts the flipOut set of the front face and the flipIn set of the back face in the
            // same click, so they run together; the back button does the reverse.
            informationButton.setOnClickListener {
                flipStartAnimatorSet.start()
                flipBackAnimatorSet.start()
            }

            backButton.setOnClickListener {
                flipEndAnimatorSet.start()
                flipFrontAnimatorSet.start()
            }

            return
        }
        // A Mastercard card has one face, with no back side, no click handlers and no camera
        // distance.
        val masterCard = inflater.inflate(R.layout.vcn_card_mastercard, null, false) as FrameLayout
        val cvv: TextView = ViewBindings.findChildViewById<View>(masterCard, R.id.vcnDisplayCardCvvMastercard) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + masterCard.resources.getResourceName(R.id.vcnDisplayCardCvvMastercard))
        val expiration: TextView = ViewBindings.findChildViewById<View>(masterCard, R.id.vcnDisplayCardExpirationMastercard) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + masterCard.resources.getResourceName(R.id.vcnDisplayCardExpirationMastercard))
        val cardNumber: TextView = ViewBindings.findChildViewById<View>(masterCard, R.id.vcnDisplayCardNumberMastercard) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + masterCard.resources.getResourceName(R.id.vcnDisplayCardNumberMastercard))
        val cvvLabel: LinearLayout = ViewBindings.findChildViewById<View>(masterCard, R.id.vcnDisplayCvvSectionMastercard) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + masterCard.resources.getResourceName(R.id.vcnDisplayCvvSectionMastercard))
        val vcnMasterCardLogo: ImageView = ViewBindings.findChildViewById<View>(masterCard, R.id.vcnMasterCardLogo) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + masterCard.resources.getResourceName(R.id.vcnMasterCardLogo))
        VcnCardMastercardBinding(masterCard, cvv, expiration, cardNumber, cvvLabel)

        binding.cardContainer.addView(masterCard, 0)

        cardNumber.text = viewDisplayInfo.formattedNumber
        // Same status rule as the Visa front: null, expired or canceled show the placeholder
        // expiry and hide the CVV section.
        when (displayInfo?.status) {
            null, VCN.Status.EXPIRED, VCN.Status.CANCELED -> {
                expiration.text = context.getString(R.string.vcn_empty_expiration)
                cvvLabel.visibility = GONE
            }
            else -> {
                cvv.text = viewDisplayInfo.cvv
                expiration.text = viewDisplayInfo.expiration
            }
        }
    }

    private var scaleFactor = 0f

    /**
     * Only children present at the first measure are scaled, so faces that bindDisplayInfo adds
     * later keep their layout sizes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Scale all children once, from the aspect ratio width (in dp) to the measured width
        if (!scaled) {
            scaled = true
            // Example: aspectRatioWidth 300 at density 2 gives 600 px, and a measured width of 900
            // gives a scale of 1.5.
            val targetWidth = aspectRatioWidth * resources.displayMetrics.density
            val actualWidth: Float = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
            scaleChildren(this, actualWidth / targetWidth)
        }

        // Scaling runs before super.onMeasure, so this same measure pass already uses the new
        // sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        const val UNSET: Int = 0

        /**
         * Static accessor for Java callers; it triggers the lazy bind if binding has not been used
         * yet.
         */
        @JvmStatic
        fun bindingOf(view: VCNCardView): VcnCardViewBinding = view.binding

        /**
         * Walks the tree depth first, starting at the children of the given group, so the group's
         * own padding and size are left as they are. Text views get a new pixel text size; card
         * views get a scaled corner radius and are then walked; any other view group is walked
         * too.
         */
        private fun scaleChildren(viewGroup: ViewGroup, scale: Float) {
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)

                // Text size
                val childAsText = child as? TextView
                if (childAsText != null) {
                    // textSize is in pixels, so the unit has to be COMPLEX_UNIT_PX; for example,
                    // 20 px at a scale of 1.5 becomes 30 px.
                    childAsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, childAsText.textSize * scale)
                } else {
                    // recurse
                    (child as? CardView)
                        ?.let { childAsCardView ->
                            childAsCardView.radius = childAsCardView.radius * scale
                            scaleChildren(childAsCardView, scale)
                        }
                        ?: (child as? ViewGroup)?.let {
                            scaleChildren(it, scale)
                        }
                }

                // Applies to every child, leaves included, and toInt truncates: a padding of 5 at
                // 1.5 gives 7.5, which becomes 7.
                child.setPadding(
                    (child.paddingLeft * scale).toInt(),
                    (child.paddingTop * scale).toInt(),
                    (child.paddingRight * scale).toInt(),
                    (child.paddingBottom * scale).toInt()
                )
                val layoutParams = child.layoutParams
                if (layoutParams != null) {
                    // Layout params
                    when (layoutParams) {
                        is RelativeLayout.LayoutParams -> layoutParams.setMargins(
                            (layoutParams.leftMargin * scale).toInt(),
                            (layoutParams.topMargin * scale).toInt(),
                            (layoutParams.rightMargin * scale).toInt(),
                            (layoutParams.bottomMargin * scale).toInt()
                        )
                        is LinearLayout.LayoutParams -> layoutParams.setMargins(
                            (layoutParams.leftMargin * scale).toInt(),
                            (layoutParams.topMargin * scale).toInt(),
                            (layoutParams.rightMargin * scale).toInt(),
                            (layoutParams.bottomMargin * scale).toInt()
                        )
                        is FrameLayout.LayoutParams -> {
                            layoutParams.setMargins(
                                (layoutParams.leftMargin * scale).toInt(),
                                (layoutParams.topMargin * scale).toInt(),
                                (layoutParams.rightMargin * scale).toInt(),
                                (layoutParams.bottomMargin * scale).toInt()
                            )
                        }
                        else -> {
                        }
                    }
                    val lpHeight = layoutParams.height
                    val lpWidth = layoutParams.width
                    // Only exact sizes are scaled: a height of 100 at a scale of 1.5 becomes 150.
                    if (lpHeight > 0) { // Height/width may be fill_parent/match_parent (-1) or wrap_content (-2).
                        layoutParams.height = (lpHeight * scale).toInt()
                    }
                    if (lpWidth > 0) {
                        layoutParams.width = (lpWidth * scale).toInt()
                    }
                }
            }
        }
    }
}
