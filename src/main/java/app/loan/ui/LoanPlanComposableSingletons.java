/*
 * Holds composable lambdas that the static initializer builds once. These are an empty body, two
 * bottom-sheet previews filled with fixed sample data, and two themed bodies that render a preview
 * inside AppTheme. Every body makes the same check on its Composer: it skips to the end of its
 * group when the low two bits of the changed int equal 2 and the composer reports skipping, and
 * otherwise it draws. The plan-sheet preview feeds SheetContent an ActionState.PlanSheetLoaded,
 * and the request-plan preview feeds it an ActionState.ActionStateData. The themed bodies read the
 * static preview fields when they run.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.pelvofen.content.AmountTwo;
import app.pelvofen.content.HalfSheetInfo;
import app.pelvofen.content.LoanDetailsInfo;
import app.pelvofen.state.ActionState;
import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.pelvofen.network.superapp.AffirmCardMetadata;
import com.eldarix.pelvofen.network.superapp.TrackerV3;
import com.eldarix.pelvofen.network.superapp.UserInteractsElement;
import com.eldarix.guarantee.api.models.FinancialCreditStatus;
import com.eldarix.guarantee.api.models.InstallmentInfo;
import datetime.DateUtilsKt;
import events.UiEventHandler;
import org.jetbrains.annotations.NotNull;
import theme.AppThemeKt;

import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LoanPlanComposableSingletons {
    @NotNull
    public static final ComposableLambdaImpl emptyContent;
    @NotNull
    public static final ComposableLambdaImpl planSheetPreview;
    @NotNull
    public static final ComposableLambdaImpl requestPlanSheetPreview;

    static {
        // Each ComposableLambdaImpl gets a fixed int key, a false flag, and a static method
        // reference cast to Function2<Composer, Integer, Unit> as its body.
        emptyContent = new ComposableLambdaImpl(-893341005, false, (Function2<Composer, Integer, Unit>) LoanPlanComposableSingletons::emptyContentBody);
        planSheetPreview = new ComposableLambdaImpl(-1104867738, false, (Function2<Composer, Integer, Unit>) LoanPlanComposableSingletons::planSheetPreviewBody);
        // Themed previews are created but not kept.
        new ComposableLambdaImpl(-355896801, false, (Function2<Composer, Integer, Unit>) LoanPlanComposableSingletons::themedPlanSheetPreviewBody);
        requestPlanSheetPreview = new ComposableLambdaImpl(327366310, false, (Function2<Composer, Integer, Unit>) LoanPlanComposableSingletons::requestPlanSheetPreviewBody);
        new ComposableLambdaImpl(2020748191, false, (Function2<Composer, Integer, Unit>) LoanPlanComposableSingletons::themedRequestPlanSheetPreviewBody);
    }

    /**
     * Draws nothing. For example, i = 6 gives 6 & 3 = 2, so with skipping on it calls
     * skipToGroupEnd; any other case returns at once.
     */
    private static Unit emptyContentBody(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit planSheetPreviewBody(Composer composer, int i) {
        // The sample content is built unless i & 3 is 2 and the composer is skipping. For example,
        // i = 1 gives 1 & 3 = 1, so it always draws, while i = 2 with skipping on goes to the else
        // branch.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The sample PlanSheetLoaded uses an AmountTwo of "USD" and 1000, a date two hours
            // after the current time through DateUtilsKt.plusHours (so the shown date changes with
            // each run), empty lists for both list arguments and placeholder copy. A fresh
            // UiEventHandler receives any events, and 64 is passed as the changed flags.
            BottomSheetKt.SheetContent(new ActionState.PlanSheetLoaded(new HalfSheetInfo("Edit or cancel your plan?", "You can edit your plan and request a new amount, or you can cancel it. If you cancel, you won\u2019t be charged anything.", "Edit my plan", "Cancel my plan"), new LoanDetailsInfo(new AffirmCopy.AffirmPlainText("LoanDetailsInfoTitle"), new AffirmCopy.AffirmPlainText("LoanDetailsInfoSubHeading"), new AffirmCopy.AffirmPlainText("LoanDetailsInfoDescription"), new AmountTwo("USD", 1000), DateUtilsKt.plusHours(new Date(), 2), new AffirmCopy.AffirmPlainText("LoanDetailsInfoTermsInfoTitle"), new AffirmCopy.AffirmPlainText("LoanDetailsInfoTermsInfoDescriptoin"), CollectionsKt.emptyList(), new AffirmCopy.AffirmPlainText("LoanDetailsInfoSubtitle"), CollectionsKt.emptyList(), "LoanDetailsInfoCancelCta", new HalfSheetInfo("LoanDetailsInfoCancelCtaPopupTitle", "LoanDetailsInfoCancelCtaPopupBodyText", "LoanDetailsInfoCancelCtaPopupCta", "LoanDetailsInfoCancelCtaPopupCancel"), new HalfSheetInfo("LoanDetailsInfoRequestPlanPopupTitle", "LoanDetailsInfoRequestPlanPopupBodyText", "LoanDetailsInfoRequestPlanPopupCta", "LoanDetailsInfoRequestPlanPopupCancel"), "LoanDetailsInfoShopAffiliateCta", "www.shop.example", new AffirmCopy.AffirmPlainText("LoanDetailsInfoMerchantTitle"), "LoanDetailsInfoMerchantName", "www.shop.example", "merchant_ari", new TrackerV3(null, null, new UserInteractsElement("UserInteractsElement", "MerchantDetailsShopOnline", "eventName", "merchantAri", "checkoutAri"), new AffirmCardMetadata(null, "AffirmCardMetadata", "clickId", "chargeAri", true, false)), new AffirmCopy.AffirmPlainText("LearnMoreCta"), new HalfSheetInfo("LearnMoreTitle", "LearnMoreBody", "LearnMoreCta", null))), new UiEventHandler<>(), composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the planSheetPreview lambda inside AppTheme, passing 6 as the changed flags.
     */
    private static Unit themedPlanSheetPreviewBody(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            AppThemeKt.AppTheme(planSheetPreview, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip check as the plan-sheet preview, but with the request-plan copy.
     */
    private static Unit requestPlanSheetPreviewBody(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The sample InstallmentInfo has status FinancialCreditStatus.HAS_CREDIT and several
            // null fields, paired with a HalfSheetInfo for the request-plan sheet.
            BottomSheetKt.SheetContent(new ActionState.ActionStateData(new HalfSheetInfo("Request new plan?", "You can request new plan with a new amount.", "Request new plan", "Cancel"), new InstallmentInfo(false, FinancialCreditStatus.HAS_CREDIT, null, null, null, null, 61, null)), new UiEventHandler<>(), composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the requestPlanSheetPreview lambda inside AppTheme, passing 6 as the changed flags.
     */
    private static Unit themedRequestPlanSheetPreviewBody(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            AppThemeKt.AppTheme(requestPlanSheetPreview, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
