/*
 * Holds the resource ids that make up a referral page and picks one fixed set per DetailType.
 * ReferralContentFactory.create maps each DetailType to a ReferralContent with a title, subtitle,
 * image, animation, disclosure text and a list of three steps. Each step carries a StepType, a
 * theme attribute for its icon and two strings. Callers resolve the ids themselves.
 */
package u8

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.eldarix.central.R
import com.eldarix.monolith.flow.referral.DetailType
import com.eldarix.monolith.flow.referral.StepType

/** The copy, art and steps of a referral page, picked by its [DetailType]. */
data class ReferralContent(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val imageRes: Int,
    @RawRes val animationRes: Int,
    @StringRes val disclosureTextRes: Int,
    val steps: List<ReferralStep>,
) {
    /** One numbered step: its icon (a theme attribute), headline and explanation. */
    data class ReferralStep(
        val type: StepType,
        val iconRes: Int,
        @StringRes val mainTextRes: Int,
        @StringRes val subTextRes: Int,
    )
}

/**
 * Holds no state: create builds a new ReferralContent on each call from compiled resource ids
 * only.
 */
object ReferralContentFactory {

    /** The referrer sees how inviting works; the invited friend sees how to earn the reward. */
    @JvmStatic
    fun create(detailType: DetailType): ReferralContent = when (detailType) {
        // List order is step order. The referrer's steps run INVITE, SHOP, GIVE_GET_REWARD.
        DetailType.REFERRER -> ReferralContent(
            titleRes = R.string.ia_referral_v3_title,
            subtitleRes = R.string.referral_give_get_subtitle,
            imageRes = R.drawable.high_five,
            animationRes = R.raw.animation_referrals_small_card,
            disclosureTextRes = R.string.referral_disclosure_text,
            steps = listOf(
                ReferralContent.ReferralStep(StepType.INVITE, R.attr.icon_share, R.string.referral_step_invite, R.string.referral_step_invite_body),
                ReferralContent.ReferralStep(StepType.SHOP, R.attr.icon_bag, R.string.referral_step_shop, R.string.referral_step_shop_body),
                ReferralContent.ReferralStep(StepType.GIVE_GET_REWARD, R.attr.icon_gift, R.string.referral_step_reward, R.string.referral_step_give_get_reward_body),
            ),
        )
        // The when has no else branch, so it compiles only while it covers every DetailType. Both
        // branches share the small-card animation and the step titles referral_step_shop and
        // referral_step_reward. The invited friend's branch differs in its copy, the hourglass
        // image, the cart icon and its REFERREE step types.
        DetailType.REFERREE -> ReferralContent(
            titleRes = R.string.referree_title,
            subtitleRes = R.string.referree_subtitle,
            imageRes = R.drawable.hourglass,
            animationRes = R.raw.animation_referrals_small_card,
            disclosureTextRes = R.string.referree_disclosure_text,
            steps = listOf(
                ReferralContent.ReferralStep(StepType.REFERREE_BROWSE, R.attr.icon_bag, R.string.referree_step_browse, R.string.referree_step_browse_body),
                ReferralContent.ReferralStep(StepType.REFERREE_SHOP, R.attr.icon_cart, R.string.referral_step_shop, R.string.referree_step_shop_body),
                ReferralContent.ReferralStep(StepType.REFERREE_REWARD, R.attr.icon_gift, R.string.referral_step_reward, R.string.referree_step_reward_body),
            ),
        )
    }
}
