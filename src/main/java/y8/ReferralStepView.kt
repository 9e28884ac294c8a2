package y8

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.capture.IconTinter
import databinding.ReferralStepBinding

/**
 * One step of the referral page: its icon (a theme attribute), headline and explanation. The
 * explanation may hold clickable spans, so it takes link taps.
 */
@SuppressLint("ViewConstructor")
class ReferralStepView(
    context: Context,
    primaryText: String,
    secondaryText: SpannableString,
    iconRes: Int,
) : LinearLayout(context) {

    private val binding = ReferralStepBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
        binding.mainTextView.text = primaryText
        binding.subTextView.text = secondaryText
        binding.subTextView.movementMethod = LinkMovementMethod.getInstance()
        IconTinter.setImage(binding.referralStepImageView, iconRes)
    }
}
