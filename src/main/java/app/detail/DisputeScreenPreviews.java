/*
 * Builds Compose preview content for a payment details screen whose sample loan is under dispute.
 * One ComposableLambda draws nothing, and another constructs a full sample LoanDetailState and
 * renders it with PaymentDetailsContent, wiring each of its callbacks to a remembered object.
 * DisputeScreenPreview wraps that second lambda in AppTheme, so control runs from the preview
 * through AppTheme into DisputeScreenContent.invoke. Each of the three nested invoke methods
 * receives a Composer and a boxed int. Each returns without drawing when the low two bits of that
 * int are 2 and the composer reports that it may skip.
 */
package app.detail;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.loans.network.purchaseManagement.ActionName;
import com.eldarix.loans.network.purchaseManagement.BannerModuleData;
import com.eldarix.loans.network.purchaseManagement.DetailItem;
import com.eldarix.loans.network.purchaseManagement.DisclosureItem;
import com.eldarix.loans.network.purchaseManagement.DisputeAction;
import com.eldarix.loans.network.purchaseManagement.DisputeModuleData;
import com.eldarix.loans.network.purchaseManagement.DownloadLoanVerificationDoc;
import com.eldarix.loans.network.purchaseManagement.DownloadLoanVerificationDocData;
import com.eldarix.loans.network.purchaseManagement.Icon;
import com.eldarix.loans.network.purchaseManagement.IconIdentifier;
import com.eldarix.loans.network.purchaseManagement.LoanManagementDetailsData;
import com.eldarix.loans.network.purchaseManagement.LoanMessage;
import com.eldarix.loans.network.purchaseManagement.Merchant;
import com.eldarix.loans.network.purchaseManagement.MessageLevel;
import com.eldarix.loans.network.purchaseManagement.Method;
import com.eldarix.loans.network.purchaseManagement.OpenUrl;
import com.eldarix.loans.network.purchaseManagement.OpenUrlData;
import com.eldarix.loans.network.purchaseManagement.Path;
import com.eldarix.loans.network.purchaseManagement.ShowReturnFaq;
import com.eldarix.loans.network.purchaseManagement.TimelineEvent;
import com.eldarix.loans.network.purchaseManagement.UploadEvidenceNavigation;
import com.eldarix.loans.network.purchaseManagement.UploadEvidenceNavigationData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;
import theme.AppThemeKt;
import app.ui.callbacks.ModeSwitchFunctionKt;
import copytext.CopyText;
import app.checkout.adaptiveterms.RememberHelper;
import app.loans.ui.LoanDetailState;
import app.ui2.DetailTab;
import app.ui2.LoanDetail;
import app.ui2.LoanHeader;
import app.ui2.LoanTimeline;
import app.ui2.PaymentProgress;
import app.ui2.ScheduleTab;
import androidx.compose.runtime.Composer;

/**
 * Static preview content for the dispute screen. Each nested Function2 is wrapped in an ComposableLambda with a
 * fixed integer and false when the class loads.
 */
public final class DisputeScreenPreviews {
    /**
     * Built once when the class loads; its body draws nothing, so invoking it either skips to the
     * group end or returns straight away.
     */
    @NotNull
    public static final ComposableLambda emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1123775438, false, EmptyContent.instance);

    /**
     * Stateless, so the single shared instance is enough for the lambda above.
     */
    public static final class EmptyContent implements Function2 {
        public static final EmptyContent instance = new EmptyContent();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // When the low two bits of the second argument equal 2 and composer.getSkipping() returns true,
            // only composer.skipToGroupEnd() runs.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Declared after emptyContent and before the static block, so Java initializes it in that
     * order; DisputeScreenPreview reads this field only when invoked, after class loading has set
     * it.
     */
    @NotNull
    public static final ComposableLambda disputeScreenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2020589938, false, DisputeScreenContent.instance);

    /**
     * Builds the whole sample screen on each pass that is not skipped; the sample state is rebuilt
     * every time, and only the callbacks are remembered.
     */
    public static final class DisputeScreenContent implements Function2 {
        public static final DisputeScreenContent instance = new DisputeScreenContent();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Same skip test as EmptyContent; when it holds, neither the sample state nor any
            // callback slot is touched on this pass.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Sample state built from the inside out. It holds a header with a merchant name,
                // an item title and one icon, and an INFO-level banner message. A dispute module
                // carries an icon, a notice, the sample detail items and a DisputeAction that
                // navigates with UploadEvidenceNavigation. A LoanManagementDetailsData section
                // reuses the same sample items. A schedule tab has payment progress and a
                // four-event timeline: the first two events use the primary icon and the last two
                // the neutral one. A details tab has one detail item and three disclosure rows:
                // open URL, return FAQ, and a verification download by GET. The first three
                // LoanDetailState parameters are null.
                LoanDetailState loanDetailState = new LoanDetailState(null, null, null, new LoanDetail(new LoanHeader(new Merchant(new AffirmCopy.AffirmPlainText("Example Shop")), new AffirmCopy.AffirmPlainText("13 Inch Macbook Pro"), CollectionsKt.listOf(new Icon(IconIdentifier.ShopPay, new AffirmCopy.AffirmPlainText("Reviewing Dispute"), null, null))), new BannerModuleData(new LoanMessage(new AffirmCopy.AffirmMark("**Your loan is approved but still processing.** It’s OK! This status just means Example Shop is still finalizing your order, which usually takes a few days. For questions about your order, please reach out to Example Shop, or for more info, visit our [Help Center](https://helpcenter.example/s/)."), MessageLevel.INFO), null), new DisputeModuleData(new Icon(IconIdentifier.CircleInfo, new AffirmCopy.AffirmPlainText("Reviewing Dispute"), null, null), new AffirmCopy.AffirmPlainText("You do not need to make any loan payments while the dispute is in progress. This can take up to 60 days."), VirtualCardSampleData.sampleDetailItems(), null, new DisputeAction(new AffirmCopy.AffirmPlainText("Upload Evidence"), new UploadEvidenceNavigation(null, new UploadEvidenceNavigationData("ABCD 1234", "access", "url", null), 1, null))), new LoanManagementDetailsData(new Icon(IconIdentifier.CircleCheckmark, new AffirmCopy.AffirmPlainText("$240.00 refunded"), null, null), new AffirmCopy.AffirmPlainText("We applied your refund to your plan balance."), VirtualCardSampleData.sampleDetailItems(), null), new ScheduleTab(new AffirmCopy.AffirmPlainText("Schedule"), new PaymentProgress(new AffirmCopy.AffirmPlainText("2 payments remaining"), new AffirmCopy.AffirmPlainText("Paid to Date"), new AffirmCopy.AffirmPlainText("$50.84"), new AffirmCopy.AffirmPlainText("Remaining"), new AffirmCopy.AffirmPlainText("$100.31"), 2), new LoanTimeline(CollectionsKt.listOf((Object[]) new TimelineEvent[]{new TimelineEvent(new AffirmCopy.AffirmMark("Processed: **Feb 14, 2023**"), null, new AffirmCopy.AffirmMark("$150.00"), CollectionsKt.emptyList(), CollectionsKt.listOf(new Icon(IconIdentifier.TimelineIconPrimary, null, null, null))), new TimelineEvent(new AffirmCopy.AffirmMark("Processed: **Feb 24, 2023**"), new AffirmCopy.AffirmPlainText("Bank Account *6789"), new AffirmCopy.AffirmMark("$50.84"), CollectionsKt.emptyList(), CollectionsKt.listOf(new Icon(IconIdentifier.TimelineIconPrimary, null, null, null))), new TimelineEvent(new AffirmCopy.AffirmMark("Processed: **Mar 27, 2023**"), null, new AffirmCopy.AffirmMark("$50.84"), CollectionsKt.emptyList(), CollectionsKt.listOf(new Icon(IconIdentifier.TimelineIconNeutral, null, null, null))), new TimelineEvent(new AffirmCopy.AffirmMark("Processed: **Apr 26, 2023**"), null, new AffirmCopy.AffirmMark("$49.96"), CollectionsKt.emptyList(), CollectionsKt.listOf(new Icon(IconIdentifier.TimelineIconNeutral, null, null, null)))}), 1), 926), new DetailTab(new AffirmCopy.AffirmPlainText("Details"), CollectionsKt.listOf(new DetailItem(new AffirmCopy.AffirmPlainText("Loan ID"), new AffirmCopy.AffirmPlainText("B3WZ-9UHL"), null, null)), CollectionsKt.listOf((Object[]) new DisclosureItem[]{new DisclosureItem(new AffirmCopy.AffirmPlainText("Loan Terms"), new OpenUrl(ActionName.OPEN_URL, new OpenUrlData("")), new Icon(IconIdentifier.DisclosureClipboardCheckmark, null, null, null)), new DisclosureItem(new AffirmCopy.AffirmPlainText("Report a return"), new ShowReturnFaq(null, null, 3, null), new Icon(IconIdentifier.DisclosureReceipt, null, null, null)), new DisclosureItem(new AffirmCopy.AffirmPlainText("Loan verification"), new DownloadLoanVerificationDoc(ActionName.DOWNLOAD_LOAN_VERIFICATION, new DownloadLoanVerificationDocData(new Path("/api/v2/users/8370-2641-EFSN/loan_verification/B3WZ-9UHL", Method.GET), "userAri", "loanAri")), new Icon(IconIdentifier.DisclosureDocument, null, null, null))}), 36), 2), 0, 447);
                // A fresh CopyText is made on every pass that is not skipped; unlike the callbacks
                // below, it is not remembered.
                CopyText copyText = new CopyText();
                // Paired with composer.endReplaceGroup() below. Each callback between the two is created only
                // when the value read equals the Composer.Companion.getEmpty() sentinel. Otherwise the earlier object
                // is used again.
                composer.startReplaceGroup(-787140024);
                // This first slot is read straight from composer.rememberedValue(). The later slots go through
                // RememberHelper.remember with their own integer key.
                Object objZ = composer.rememberedValue();
                // Fetched once and reused for all seven comparisons; each test is reference
                // equality (==), not equals().
                Composer$a_2$a factory = Composer.Companion.getEmpty();
                if (objZ == factory) {
                    objZ = new MapEventMapper(0);
                    composer.updateRememberedValue(objZ);
                }
                // The cast relies on this slot holding the object stored on an earlier pass;
                // Compose hands out remembered values by position within the group, so the seven
                // reads below must keep the same order on every pass.
                Function1 function1 = (Function1) objZ;
                Object objRemember = RememberHelper.remember(composer, -787136943);
                if (objRemember == factory) {
                    objRemember = new ModeSwitchFunction();
                    composer.updateRememberedValue(objRemember);
                }
                Function2 function2 = (Function2) objRemember;
                Object objRemember2 = RememberHelper.remember(composer, -787135608);
                if (objRemember2 == factory) {
                    objRemember2 = new BooleanIgnoreFirst();
                    composer.updateRememberedValue(objRemember2);
                }
                Function1 function12 = (Function1) objRemember2;
                Object objRemember3 = RememberHelper.remember(composer, -787138872);
                if (objRemember3 == factory) {
                    objRemember3 = new IntNoOpCallback();
                    composer.updateRememberedValue(objRemember3);
                }
                Function1 function13 = (Function1) objRemember3;
                Object objRemember4 = RememberHelper.remember(composer, -787138008);
                if (objRemember4 == factory) {
                    objRemember4 = new IgnoreEvent();
                    composer.updateRememberedValue(objRemember4);
                }
                Function1 function14 = (Function1) objRemember4;
                Object objRemember5 = RememberHelper.remember(composer, -787134735);
                if (objRemember5 == factory) {
                    objRemember5 = new InteractionNoOpCallback();
                    composer.updateRememberedValue(objRemember5);
                }
                Function2 function22 = (Function2) objRemember5;
                Object objRemember6 = RememberHelper.remember(composer, -787133240);
                if (objRemember6 == factory) {
                    objRemember6 = new IgnoreText();
                    composer.updateRememberedValue(objRemember6);
                }
                // Closes the group before the content call, so the groups that
                // PaymentDetailsContent creates follow it instead of sitting inside it.
                composer.endReplaceGroup();
                // The callbacks go in the order they were remembered: MapEventMapper,
                // ModeSwitchFunction, BooleanIgnoreFirst, IntNoOpCallback, IgnoreEvent,
                // InteractionNoOpCallback and last the IgnoreText slot, which is cast to Function1
                // only here.
                PaymentDetailsScreenKt.PaymentDetailsContent(loanDetailState, copyText, function1, function2, function12, function13, function14, function22, (Function1) objRemember6, composer, 115043712);
            }
            return Unit.INSTANCE;
        }
    }

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(148097003, false, DisputeScreenPreview.instance);
    }

    /**
     * Top-level preview body: it adds only AppTheme around disputeScreenContent and holds no state
     * of its own.
     */
    public static final class DisputeScreenPreview implements Function2 {
        public static final DisputeScreenPreview instance = new DisputeScreenPreview();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Skips the themed content when the same low-bits test and composer.getSkipping() both
            // pass.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Renders through the static disputeScreenContent field, so every call shares the
                // one ComposableLambda instance built when the class loaded.
                AppThemeKt.AppTheme(DisputeScreenPreviews.disputeScreenContent, composer, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
