/*
 * Carries the content for a loan details screen: copy, loan amount, terms, bullet points, merchant
 * details and tracking, plus the half sheets opened by the cancel, request-plan and learn-more
 * actions.
 */
package app.pelvofen.content

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.superapp.TrackerV3
import java.util.Date

data class LoanDetailsInfo(
    val title: AffirmCopy?,
    val subheading: AffirmCopy?,
    val description: AffirmCopy?,
    val loanAmount: Amount?,
    val expirationTime: Date,
    val termsInfoTitle: AffirmCopy?,
    val termsInfoDescription: AffirmCopy?,
    val termsDetailsList: List<TermsDetailsInfo>?,
    val subtitle: AffirmCopy?,
    val infoBulletPoints: List<BulletPointWithLogoInfo>?,
    val cancelCta: String?,
    val cancelCtaPopup: HalfSheetInfo?,
    val requestPlanPopup: HalfSheetInfo?,
    val shopAffiliateCta: String?,
    val shopAffiliateUrl: String?,
    val merchantTitle: AffirmCopy?,
    val merchantName: String?,
    val merchantLogoUrl: String?,
    val merchantAri: String?,
    val trackerV3: TrackerV3?,
    val learnMoreCta: AffirmCopy?,
    val learnMoreDialog: HalfSheetInfo?
)
