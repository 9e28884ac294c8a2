/*
 * Shows a merchant's financing offer on a card by swapping one inflated layout at a time into its
 * APR container: a loading state, APR plus prequalified amount, prequalified amount only, plain
 * text, declined text, APR only, and V3 variants chosen by the subtype of a sealed data object. A
 * separate cash-back container is filled independently, so both can show at once. Text is written
 * through id lookups that search only the APR container, so the matching layout must be inflated
 * before any setTextById or findView call. Clicks on info and disclosure areas go to
 * aprInfoClickListener, and detaching the view hands it to a leak watcher.
 */
package com.eldarix.monolith.flow.merchantDetails

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldarix.network.models.merchantdetails.DisclosureInfo
import com.eldarix.network.models.merchantdetails.MerchantApr
import com.eldarix.network.models.merchantdetails.MerchantDataV2
import com.eldarix.network.models.merchantdetails.MerchantDetailsCashBackData
import com.eldarix.network.models.merchantdetails.MerchantDetailsJaldelinResponse
import com.eldarix.network.models.merchantdetails.MerchantJaldelin
import com.eldarix.network.models.merchantdetails.PayNowData
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2
import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.leakcanary.RefWatcher
import id.contextColor
import com.eldarix.central.R.attr as ColorIds
import k5.StringIds
import k5.ViewIds
import com.eldarix.pf_android_sdk.Logger
import o7.AprInfoClickListener
import u7.MerchantDetailsCallback
import w5.AprDetailBinding
import w5.AprOnlyBinding
import w5.CashBackBinding
import w5.DeclinedBinding
import w5.LoadingBinding
import w5.MerchantDetailsAprBinding
import w5.NeedsPrequalifiedBinding
import w5.JaldelinAndAprBinding
import w5.JaldelinOnlyBinding
import w5.TextOnlyBinding
import w5.UnlockCashBackBinding

/**
 * The constructor takes a RefWatcher, so the view lacks the standard (Context, AttributeSet)
 * signature used by XML inflation and must be built in code.
 */
@SuppressLint("ViewConstructor")
class MerchantDetailsAprView(
    context: Context,
    attrs: AttributeSet?,
    private val refWatcher: RefWatcher
) : CardView(context, attrs) {

    /**
     * Every click handler reads this at click time with a safe call, so a listener set after
     * binding still works, and clicks before then do nothing.
     */
    var aprInfoClickListener: AprInfoClickListener? = null

    /**
     * Binding is deferred to first use, so the card's own children are looked up once and then
     * cached.
     */
    private val binding by lazy {
        MerchantDetailsAprBinding.bind(this)
    }

    /**
     * The offer fields are looked up by id inside the freshly inflated APR detail layout. If
     * originalApr is null, the struck-through field keeps its layout default text.
     */
    fun showAprAndJaldelin(
        apr: MerchantApr,
        jaldelin: MerchantJaldelin
    ) {
        // Clearing first keeps a single copy of each id in the container, so findViewById cannot
        // hit a stale view from an earlier layout.
        binding.aprContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val aprDetailBinding =
            AprDetailBinding.inflate(inflater, binding.aprContainer, true)

        setTextById(ViewIds.specialAprAmount, apr.newApr)
        apr.originalApr?.let { setTextById(ViewIds.aprAmount, it) }
        // A null or empty notice hides the days-left line. An empty non-null notice is still
        // written, but into a hidden view.
        if (apr.expireNotice.isNullOrEmpty()) {
            aprDetailBinding.aprDaysLeft.visibility = View.GONE
        }
        apr.expireNotice?.let { setTextById(ViewIds.aprDaysLeft, it) }

        setTextById(ViewIds.prequalifiedAmount, jaldelin.amount)
        if (jaldelin.expireNotice.isNullOrEmpty()) {
            aprDetailBinding.jaldelinDaysLeft.visibility = View.GONE
        }
        jaldelin.expireNotice?.let { setTextById(ViewIds.jaldelinDaysLeft, it) }

        // Paint flags are OR-ed so existing flags survive. The strike-through marks the original
        // APR as superseded by newApr.
        findTextView(ViewIds.aprAmount).apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        findView(ViewIds.infoClickRegion).setOnClickListener {
            aprInfoClickListener?.onAprInfoClicked()
        }
        // Only a non-null disclosure list shows the icon and wires the click. Otherwise the icon
        // keeps its layout default and the region has no listener.
        jaldelin.jaldelinDisclosureText?.let { disclosureText ->
            aprDetailBinding.jaldelinDisclosuresIcon.visibility = View.VISIBLE
            aprDetailBinding.jaldelinDisclosures.setOnClickListener {
                aprInfoClickListener?.showJaldelinDisclosures(disclosureText)
            }
        }
    }

    /**
     * Callers can pass GONE or INVISIBLE for disclosureIconVisibility to hide the icon while the
     * container click still opens the disclosures.
     */
    fun showJaldelinOnly(
        prequalifiedAmount: String?,
        jaldelinDisclosureText: List<String>?,
        disclosureIconVisibility: Int = View.VISIBLE
    ) {
        binding.aprContainer.removeAllViews()
        val jaldelinOnlyBinding =
            JaldelinOnlyBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
        setTextById(ViewIds.prequalifiedAmount2, prequalifiedAmount)
        jaldelinDisclosureText?.let { disclosureText ->
            jaldelinOnlyBinding.jaldelinDisclosuresIcon.visibility = disclosureIconVisibility
            jaldelinOnlyBinding.jaldelinOnlyContainer.setDisclosureListClickListener(disclosureText)
        }
    }

    /**
     * This needs a layout with ViewIds.message already in the APR container, such as the text-only
     * one. A null color keeps the layout's own color, and a non-null one is an ARGB int such as
     * parseColor returns.
     */
    fun setMessageText(text: String?, color: Int? = null) {
        setTextById(ViewIds.message, text)
        if (color != null) {
            binding.aprContainer.findViewById<TextView>(ViewIds.message).setTextColor(color)
        }
    }

    /**
     * The APR container is rebuilt according to viewType, using data as the source. LOADING and
     * CLEAR ignore data, so null is accepted for them.
     */
    fun showViewType(viewType: MerchantDetailsViewType, data: MerchantDetailsJaldelinResponse?) {
        when (viewType) {
            MerchantDetailsViewType.LOADING -> {
                binding.aprContainer.removeAllViews()
                LoadingBinding.inflate(
                    LayoutInflater.from(context),
                    binding.aprContainer,
                    true
                )
            }
            // Requires data, apr and jaldelin to be non-null; otherwise the !! throws. JALDELIN_ONLY
            // also requires jaldelin.amount.
            MerchantDetailsViewType.FULL -> showAprAndJaldelin(
                apr = data?.apr!!,
                jaldelin = data.jaldelin!!
            )
            MerchantDetailsViewType.JALDELIN_ONLY -> showJaldelinOnly(
                prequalifiedAmount = data!!.jaldelin!!.amount!!,
                jaldelinDisclosureText = data.jaldelin!!.jaldelinDisclosureText
            )
            MerchantDetailsViewType.TEXT_ONLY -> {
                // Both checks run in order. If shopText and declinationText are both present, the
                // container is cleared again and the declined layout replaces the text. If neither
                // is present, the container keeps whatever it showed before.
                if (data?.shopText != null) {
                    binding.aprContainer.removeAllViews()
                    TextOnlyBinding.inflate(
                        LayoutInflater.from(context),
                        binding.aprContainer,
                        true
                    )
                    setMessageText(data.shopText)
                }
                data?.declinationText?.let { declinationText ->
                    binding.aprContainer.removeAllViews()
                    DeclinedBinding.inflate(
                        LayoutInflater.from(context),
                        binding.aprContainer,
                        true
                    )
                    setupDeclinedText(declinationText)
                }
            }
            MerchantDetailsViewType.APR_ONLY -> {
                binding.aprContainer.removeAllViews()
                val aprOnlyBinding =
                    AprOnlyBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
                // The label comes from apr.description and the disclosures from
                // data.disclosureText, not from apr. The call throws if data or data.apr is null.
                val apr = data!!.apr
                bindAprContent(
                    apr!!.description,
                    data.disclosureText,
                    apr.newApr,
                    apr.originalApr,
                    aprOnlyBinding
                )
            }
            // CLEAR empties the container. Any other view type falls to the empty else branch and
            // leaves it unchanged.
            MerchantDetailsViewType.CLEAR -> {
                binding.aprContainer.removeAllViews()
            }
            else -> {
            }
        }
    }

    /**
     * This assumes an AprOnly layout is already inflated into the container. A null originalApr
     * leaves the layout's text in place, yet it is still struck through. The container click
     * forwards the disclosures list even when it is null.
     */
    fun bindAprContent(
        label: String?,
        disclosures: List<String>?,
        newApr: String?,
        originalApr: String?,
        aprOnlyBinding: AprOnlyBinding
    ) {
        setTextById(ViewIds.specialOfferLabel2, label)
        setInfoCircleVisibility(disclosures)
        setTextById(ViewIds.newAprAmount, newApr)
        originalApr?.let { setTextById(ViewIds.originalAprAmount, it) }
        findTextView(ViewIds.originalAprAmount).apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        aprOnlyBinding.aprOnlyContainer.setDisclosureListClickListener(disclosures)
    }

    /**
     * The amount is passed as the format argument of the string resource, so the resource decides
     * the surrounding wording.
     */
    fun formatPrequalifiedAmount(amount: String): String =
        context.getString(StringIds.merchant_details_prequalified_amount, amount)

    /**
     * Only the APR container is searched, so ids in the title or cash-back area are not found
     * here.
     */
    fun findTextView(textView: Int): TextView =
        binding.aprContainer.findViewById(textView)

    fun findView(id: Int): View = binding.aprContainer.findViewById(id)

    /**
     * Returns null for null or unparseable input, so callers fall back to the layout color. For
     * example, "#80FF0000" gives an ARGB value with 0x80 alpha, while "xyz" makes Color.parseColor
     * throw, which becomes null.
     */
    fun parseColor(color: String?): Int? {
        if (color == null) {
            return null
        }
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * This requires the declined layout to be inflated into the APR container first.
     */
    private fun setupDeclinedText(message: String) {
        setTextById(ViewIds.declinedMessage, message)
    }

    /**
     * As a member extension, it lets any inflated container forward its DisclosureInfo and
     * tracking data to this card's listener. Calling setOnClickListener replaces any earlier
     * listener on that view.
     */
    fun View.setDisclosureClickListener(disclosureInfo: DisclosureInfo, data: TrackingData?) {
        setOnClickListener {
            aprInfoClickListener?.showDisclosureInfo(disclosureInfo, data)
        }
    }

    /**
     * The list is captured when the listener is set, and null is passed through unchanged.
     */
    fun View.setDisclosureListClickListener(disclosureList: List<String>?) {
        setOnClickListener {
            aprInfoClickListener?.showDisclosures(disclosureList)
        }
    }

    /**
     * A null text clears the TextView, since setText treats a null CharSequence as empty.
     */
    fun setTextById(@IdRes id: Int, text: String?) {
        binding.aprContainer.findViewById<TextView>(id).apply {
            setText(text)
        }
    }

    /**
     * Only the cash-back container is replaced, so the APR content stays as it is. The unlock
     * button appears only while data.locked is true, and the disclosure click is attached to the
     * outer cash-back container rather than the inflated child.
     */
    fun showPayNowData(data: PayNowData, unlockClickListener: () -> Unit) {
        binding.cashBackContainer.removeAllViews()
        val unlockCashBackBinding =
            UnlockCashBackBinding.inflate(
                LayoutInflater.from(context),
                binding.cashBackContainer,
                true
            )
        unlockCashBackBinding.apply {
            label.text = data.label
            cashBackText.text = data.cashBackText
            unlockButton.visibility = if (data.locked) View.VISIBLE else View.GONE
            unlockButton.setOnClickListener {
                unlockClickListener()
            }
            binding.cashBackContainer.setDisclosureClickListener(
                data.disclosureInfo,
                data.trackingData
            )
        }
    }

    /**
     * The detached view is registered with the watcher under the "Page" label before super runs.
     * This is skipped in the layout editor preview.
     */
    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            refWatcher.watch(this, "Page")
        }
        super.onDetachedFromWindow()
    }

    /**
     * There are three outcomes. Unlocked with disclosure text shows the disclosures button,
     * unlocked without text shows neither button nor lock, and locked shows only the lock icon.
     */
    private fun setCashBackData(cashBackData: MerchantDetailsCashBackData) {
        binding.cashBackContainer.removeAllViews()
        val cashBackBinding =
            CashBackBinding.inflate(LayoutInflater.from(context), binding.cashBackContainer, true)
        val disclosureText = cashBackData.disclosureText
        val displayText = cashBackData.displayText

        cashBackBinding.cashBackText.text = displayText
        if (cashBackData.unlocked) {
            disclosureText?.let {
                cashBackBinding.disclosuresButton.visibility = View.VISIBLE
                cashBackBinding.disclosuresButton.setOnClickListener {
                    aprInfoClickListener?.showDisclosures(disclosureText)
                }
            }
        } else {
            cashBackBinding.lockIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The APR area follows a fixed priority: apr first, then shopText, then declinationText. If
     * all three are null, the previous APR content stays. Cash back is added only when both the
     * data and showCashBack are present, otherwise its container is left untouched.
     */
    fun showDetailCardV2(detailCardV2Data: MerchantDataV2.DetailCardV2Data, showCashBack: Boolean) {
        if (detailCardV2Data.apr != null) {
            binding.aprContainer.removeAllViews()
            val aprOnlyBinding =
                AprOnlyBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
            bindAprContent(
                detailCardV2Data.apr!!.label,
                detailCardV2Data.apr!!.disclosureText,
                detailCardV2Data.apr!!.newApr,
                detailCardV2Data.apr!!.originalApr,
                aprOnlyBinding
            )
        } else if (detailCardV2Data.shopText != null) {
            binding.aprContainer.removeAllViews()
            TextOnlyBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
            setMessageText(detailCardV2Data.shopText!!)
        } else if (detailCardV2Data.declinationText != null) {
            binding.aprContainer.removeAllViews()
            DeclinedBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
            setupDeclinedText(detailCardV2Data.declinationText!!)
        }
        if (detailCardV2Data.cashBack != null && showCashBack) {
            setCashBackData(detailCardV2Data.cashBack!!)
        }
    }

    /**
     * Only null hides the info circle, so an empty list still shows it.
     */
    private fun setInfoCircleVisibility(disclosures: List<String>?) {
        if (disclosures == null) {
            findView(ViewIds.infoCircle2).visibility = View.GONE
        } else {
            findView(ViewIds.infoCircle2).visibility = View.VISIBLE
        }
    }

    /**
     * A null mibeRa.data leaves the container as it was, for example still loading. Otherwise the
     * container is cleared once here, and each helper inflates into it without clearing. The
     * Unknown subtype is logged and leaves the container empty.
     */
    fun showDetailCardV3(
        detailCardV2Data: MerchantDataV2.DetailCardV3Data,
        adapterCallback: MerchantDetailsCallback
    ) {
        detailCardV2Data.mibeRa.data?.let { mibeRaData ->
            binding.aprContainer.removeAllViews()
            when (mibeRaData) {
                is MibeRaDataV2.JaldelinOnly -> {
                    setJaldelinOnlyV3Card(mibeRaData)
                }
                is MibeRaDataV2.AprOnly -> {
                    setAprOnlyForV3Card(mibeRaData)
                }
                is MibeRaDataV2.JaldelinAndApr -> {
                    setJaldelinAndAprV3Card(mibeRaData)
                }
                is MibeRaDataV2.TextOnly -> {
                    setTextOnlyV3Card(mibeRaData)
                }
                is MibeRaDataV2.NeedsPrequalified -> {
                    showNeedsPrequalified(mibeRaData, adapterCallback)
                }
                is MibeRaDataV2.MibeRaDataV2Unknown -> {
                    Logger.logError(
                        "MibeRaDataV2Unknown is a not valid type for MibeRaDataV2",
                        IllegalArgumentException()
                    )
                }
            }
        }
    }

    /**
     * The layout is appended without clearing, so a direct call adds to existing children. In the
     * initializer, the local binding is not yet in scope, so binding.aprContainer still refers to
     * the card's binding. Inside apply, binding means the new local one.
     */
    fun showNeedsPrequalified(
        prequalified: MibeRaDataV2.NeedsPrequalified,
        adapterCallback: MerchantDetailsCallback
    ) {
        val binding =
            NeedsPrequalifiedBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
        binding.apply {
            jaldelinCta.text = prequalified.needsPrequalified.jaldelinCTA.label
            label.text = prequalified.label
            binding.jaldelinCta.setOnClickListener {
               adapterCallback.onJaldelinClicked()
            }
            binding.needsPrequalifiedContainer.setDisclosureClickListener(prequalified.disclosureInfo, prequalified.trackingData)
        }
    }

    /**
     * Passing null disclosures makes bindAprContent hide the info circle and set a list listener.
     * The next steps must come after that call, because they replace the container's click with
     * the DisclosureInfo one and show the circle again.
     */
    private fun setAprOnlyForV3Card(mibeRa: MibeRaDataV2.AprOnly) {
        val aprOnlyBinding =
            AprOnlyBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
        bindAprContent(
            mibeRa.label,
            null,
            mibeRa.aprOnly.apr.newApr,
            mibeRa.aprOnly.apr.originalApr,
            aprOnlyBinding
        )
        aprOnlyBinding.aprOnlyLabel.text = mibeRa.aprOnly.apr.label
        aprOnlyBinding.aprOnlyLabel.visibility = View.VISIBLE
        aprOnlyBinding.aprOnlyLabel.setTextColor(context.contextColor(ColorIds.text_100))
        aprOnlyBinding.aprOnlyContainer.setDisclosureClickListener(
            mibeRa.disclosureInfo,
            mibeRa.trackingData
        )
        findView(ViewIds.infoCircle2).visibility = View.VISIBLE
    }

    private fun setJaldelinAndAprV3Card(mibeRaData: MibeRaDataV2.JaldelinAndApr) {
        // The local binding shadows the card's binding. The inflate argument still refers to the
        // card's APR container.
        val binding =
            JaldelinAndAprBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
        binding.apply {
            label.text = mibeRaData.label
            aprLabel.text = mibeRaData.jaldelinAndApr.apr.label
            newApr.text = mibeRaData.jaldelinAndApr.apr.newApr
            // INVISIBLE keeps the original APR's space in the layout. The APR value's horizontal
            // bias is changed instead to move it within its constraints.
            mibeRaData.jaldelinAndApr.apr.originalApr.let {
                if (it == null) {
                    originalApr.visibility = View.INVISIBLE
                    // Reposition the APR value when no original APR is shown
                    val params = aprValueLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 0.81f
                    aprValueLayout.layoutParams = params
                } else {
                    originalApr.text = it
                }
            }
            jaldelinLabel.text = mibeRaData.jaldelinAndApr.jaldelinLabel
            prequalifiedAmount.text = formatPrequalifiedAmount(mibeRaData.jaldelinAndApr.prequalifiedAmount)
            originalApr.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            binding.aprAndJaldelinContainer.setDisclosureClickListener(mibeRaData.disclosureInfo, mibeRaData.trackingData)
        }
    }

    /**
     * This helper is used only after showDetailCardV3 has cleared the container. The V3 variant
     * replaces the list-based disclosure click with a DisclosureInfo one and shows the label and
     * info icon.
     */
    private fun setJaldelinOnlyV3Card(mibeRaData: MibeRaDataV2.JaldelinOnly) {
        val jaldelinOnlyBinding =
            JaldelinOnlyBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)

        jaldelinOnlyBinding.jaldelinOnlyContainer.setDisclosureClickListener(
            mibeRaData.disclosureInfo,
            mibeRaData.trackingData
        )
        jaldelinOnlyBinding.label.visibility = View.VISIBLE
        jaldelinOnlyBinding.label.setTextColor(
            context.contextColor(ColorIds.text_100)
        )
        jaldelinOnlyBinding.label.text = mibeRaData.label
        jaldelinOnlyBinding.jaldelinLabel.text = mibeRaData.jaldelinOnly.jaldelinLabel
        jaldelinOnlyBinding.jaldelinAmount.text = formatPrequalifiedAmount(mibeRaData.jaldelinOnly.prequalifiedAmount)
        jaldelinOnlyBinding.infoIcon.visibility = View.VISIBLE
    }

    /**
     * The body color string goes through parseColor, so a missing or invalid color keeps the
     * message's layout color.
     */
    private fun setTextOnlyV3Card(textOnlyData: MibeRaDataV2.TextOnly) {
        val binding = TextOnlyBinding.inflate(LayoutInflater.from(context), binding.aprContainer, true)
        binding.apply {
            textOnlyLabel.text = textOnlyData.label
            textOnlyLabel.visibility = View.VISIBLE
            findView(ViewIds.infoCircle2).visibility = View.VISIBLE
            textOnlyContainer.setDisclosureClickListener(textOnlyData.disclosureInfo, textOnlyData.trackingData)
            setMessageText(
                textOnlyData.textOnly.bodyText.text,
                parseColor(textOnlyData.textOnly.bodyText.textColor)
            )
        }
    }

    /**
     * Only the title is set. Unlike setMerchantName, the APR area is left untouched.
     */
    fun setDetailCardTitle(merchantName: String) {
        binding.merchantName.text = merchantName
    }

    /**
     * Either way the container is cleared first. The loading layout is added back only when
     * isLoading is true.
     */
    fun setDetailCardV3Loading(isLoading: Boolean) {
        binding.aprContainer.removeAllViews()
        if (isLoading) {
            LoadingBinding.inflate(
                LayoutInflater.from(context),
                binding.aprContainer,
                true
            )
        }
    }

    /**
     * Loading reuses the LOADING branch, while false just empties the container.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showViewType(MerchantDetailsViewType.LOADING, null)
        } else {
            binding.aprContainer.removeAllViews()
        }
    }

    /**
     * This also resets the APR area to loading, so calling it after a show method wipes that
     * offer.
     */
    fun setMerchantName(merchantName: String) {
        binding.merchantName.text = merchantName
        showViewType(MerchantDetailsViewType.LOADING, null)
    }
}
