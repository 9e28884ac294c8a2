/*
 * Holds view resource ids as public non-final static ints. Every reader sees the same field, so
 * reassigning one changes it everywhere, and since none is a compile-time constant, none can be
 * used as a switch case label.
 */
package checkout.flow;

public final class ViewIds {
    /**
     * Entries run in ascending numeric order from 2131361894 to 2131364149, so a new id placed out
     * of order breaks that pattern.
     */
    public static int renleVelAndPaymentPage = 2131361894;
    /**
     * Resembles LayoutIds.adaptive_terms_page_compose in name, but the two values differ, so the
     * fields are not interchangeable.
     */
    public static int adaptiveTermsPageCompose = 2131361895;
    public static int adjustPurchaseButton = 2131361939;
    public static int aprAmount = 2131361981;
    public static int aprContainer = 2131361991;
    public static int aprText = 2131361993;
    public static int checkMark = 2131362333;
    public static int checkoutEnvelopePage = 2131362338;
    public static int declinationGreeting = 2131362492;
    public static int declinationMain = 2131362493;
    public static int declinationSub = 2131362495;
    public static int declinationTitle = 2131362496;
    public static int detailText = 2131362521;
    public static int detailsContainer = 2131362522;
    public static int downPaymentAmountText = 2131362567;
    public static int downpaymentAmount = 2131362568;
    public static int downpaymentTitle = 2131362570;
    public static int downpaymentTooltipIcon = 2131362571;
    public static int envelopeView = 2131362647;
    public static int exposureLimitNav = 2131362669;
    public static int exposureLimitTitle = 2131362670;
    public static int exposureLimitUi = 2131362671;
    /**
     * Shares its exact name with a LayoutIds field holding a different value; statically importing
     * both and using the bare name would be ambiguous.
     */
    public static int exposure_limit_declination_page = 2131362672;
    public static int footerAmount = 2131362751;
    public static int footerTitle = 2131362752;
    public static int interestAmount = 2131362908;
    public static int interestContainer = 2131362909;
    public static int interestRateAmount = 2131362911;
    public static int interestRateText = 2131362912;
    public static int interestRateTitle = 2131362913;
    public static int interestTitle = 2131362914;
    public static int itemDivider = 2131362924;
    public static int limitAmount = 2131362990;
    public static int limitTitle = 2131362991;
    public static int loanTimelineTooltip = 2131363082;
    /**
     * Resembles LayoutIds.loan_amount_page_v2 in name but holds an unrelated value.
     */
    public static int loan_amount_page_compose_v2 = 2131363085;
    public static int paymentsAfterRewardsText = 2131363445;
    public static int paymentsAfterRewardsValue = 2131363446;
    public static int paymentsContainer = 2131363447;
    public static int purchaseAmount = 2131363640;
    public static int purchaseTitle = 2131363641;
    /**
     * rewardsAmount through rewardsView fill 2131363696 to 2131363705 without a gap, ten names for
     * ten values.
     */
    public static int rewardsAmount = 2131363696;
    public static int rewardsAppliedText = 2131363697;
    public static int rewardsAppliedValue = 2131363698;
    public static int rewardsBarrier = 2131363699;
    public static int rewardsInfoIconCircle = 2131363700;
    public static int rewardsSection = 2131363701;
    public static int rewardsSectionView = 2131363702;
    public static int rewardsSeparator = 2131363703;
    public static int rewardsTitle = 2131363704;
    public static int rewardsView = 2131363705;
    public static int schumerBoxView = 2131363752;
    public static int termCheckbox = 2131364039;
    public static int termItemV2 = 2131364040;
    public static int termText = 2131364041;
    /**
     * timeline through timelineTopLine occupy 2131364084 to 2131364096 with none skipped, so the
     * thirteen names map one to one onto that range.
     */
    public static int timeline = 2131364084;
    public static int timelineAmount = 2131364085;
    public static int timelineBottomLine = 2131364086;
    public static int timelineCancelFuturepayButton = 2131364087;
    public static int timelineCancelFuturepayWrapper = 2131364088;
    public static int timelineCancelNotification = 2131364089;
    public static int timelineCircle = 2131364090;
    public static int timelineDate = 2131364091;
    public static int timelineDetail = 2131364092;
    public static int timelineDetailsLayout = 2131364093;
    public static int timelineInstrumentDescription = 2131364094;
    public static int timelineSecondaryDate = 2131364095;
    public static int timelineTopLine = 2131364096;
    public static int title = 2131364098;
    public static int titleAmount = 2131364099;
    public static int tooltipBody = 2131364113;
    public static int tooltipIcon = 2131364114;
    public static int totalAmount = 2131364122;
    public static int totalContainer = 2131364123;
    public static int totalTermText = 2131364124;
    public static int truncatedLoanTimeline = 2131364148;
    public static int truncatedText = 2131364149;
}
