/*
 * Builds a fixed, loaded manage-page state in memory and renders it through
 * ManagePageScreen.TabbedManagePage. The state has an active tab with balance, payment, banner and
 * plan modules, and a completed tab with past loans grouped under period labels. The sample
 * modules are rebuilt on every call that is not skipped. The nine callbacks are created only once
 * per composition slot through the composer's remember slots, so their identities stay stable
 * across recompositions. Every callback is a do-nothing handler or a small factory, so interacting
 * with the rendered page has no effect beyond what those objects do.
 */
package app.loans.ui2;

import app.checkout.adaptiveterms.RememberHelper;
import app.resources4.ResourceIds;
import app.search.ui.FilterItemFactory;
import app.search.ui.ItemKeyLambda;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.loans.implementation.hometab.HomeViewState;
import com.eldarix.loans.network.ActiveLoan;
import com.eldarix.loans.network.ManagePageModule;
import com.eldarix.loans.network.ManagePageResponse;
import com.eldarix.loans.network.ManagePageTab;
import com.eldarix.loans.network.PastLoan;
import com.eldarix.loans.network.Payment;
import com.eldarix.loans.network.purchaseManagement.Icon;
import com.eldarix.loans.network.purchaseManagement.IconIdentifier;
import com.eldarix.loans.network.purchaseManagement.OpenUrl;
import com.eldarix.loans.network.purchaseManagement.OpenUrlData;

import immutable.CollectionsBridge;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import vector.PersistentVector;

public final class ManagePageContent implements Function2 {

    public static final ManagePageContent INSTANCE = new ManagePageContent();
    
    @Override
    public final Object invoke(Object param1Object1, Object param1Object2) {
        Composer param1Composer = (Composer)param1Object1;
        // Skipping applies only when the low two bits of the changed mask equal 2 and the composer
        // allows it. Otherwise the whole sample tree is rebuilt.
        if ((((Number)param1Object2).intValue() & 0x3) == 2 && param1Composer.getSkipping()) {
            param1Composer.skipToGroupEnd();
        } else {
            // Sample data for the tabbed manage page
            ManagePageModule.BalanceSummary summary = new ManagePageModule.BalanceSummary("$1,334.12", "Total balance", null, 4, null);
            PersistentVector weekPayments = (PersistentVector)LoanPreviews.paymentsPreview();
            // The integer pair sets the range that each tab takes from a separately fetched
            // preview list. The week and month tabs both start at 0, with the month range reaching
            // further, and the next-month tab starts at 4.
            ImmutableList.SubList weekSlice = new ImmutableList.SubList<>(0, 2, weekPayments);
            // A mask of 8 is bit 3, so the fourth argument, passed as null, takes its default. The
            // same holds for the other two payment tabs.
            ManagePageModule.PaymentsTab weekTab = new ManagePageModule.PaymentsTab("Due this week", "Total: $262", weekSlice, null, 8, null);
            PersistentVector monthPayments = (PersistentVector)LoanPreviews.paymentsPreview();
            ImmutableList.SubList monthSlice = new ImmutableList.SubList<>(0, 4, monthPayments);
            ManagePageModule.PaymentsTab monthTab = new ManagePageModule.PaymentsTab("Due this month", "Total: $417", monthSlice, null, 8, null);
            // The array has exactly three slots, filled as week, month, then next month. That is
            // the order in which it is handed to listOf.
            ManagePageModule.PaymentsTab[] paymentTabs = new ManagePageModule.PaymentsTab[3];
            paymentTabs[0] = weekTab;
            paymentTabs[1] = monthTab;
            PersistentVector nextMonthPayments = (PersistentVector)LoanPreviews.paymentsPreview();
            ImmutableList.SubList nextMonthSlice = new ImmutableList.SubList<>(4, 6, nextMonthPayments);
            paymentTabs[2] = new ManagePageModule.PaymentsTab("Next month", "Total: $500", nextMonthSlice, null, 8, null);
            PersistentList paymentTabList = CollectionsBridge.listOf(paymentTabs);
            // The three payment tabs are grouped under one titled module, and the trailing mask 4
            // again defaults the null third argument.
            ManagePageModule.PaymentsTabbed tabbed = new ManagePageModule.PaymentsTabbed("Upcoming payments", paymentTabList, null, 4, null);
            // The processing section holds a single payment built from the preview helper, with
            // two null arguments and a trailing string and integer.
            PersistentList processingList = CollectionsBridge.listOf(new Payment[]{LoanPreviews.paymentPreview("Riverside Market", "Payment processing", null, null, "22", 764)});
            ManagePageModule.DuePayments processing = new ManagePageModule.DuePayments("Processing payments", processingList, null, 4, null);
            AffirmCopy.AffirmPlainText bannerBody = new AffirmCopy.AffirmPlainText("Avoid missed payments for a positive payment history");
            AffirmCopy.AffirmPlainText bannerAction = new AffirmCopy.AffirmPlainText("Set up AutoPay");
            OpenUrlData urlData = new OpenUrlData("https://loans.example/u/loans/bulk_autopay");
            // A mask of 1 is bit 0, so the first argument, passed as null, takes its default, and
            // only the URL data is set.
            OpenUrl openUrl = new OpenUrl(null, urlData, 1, null);
            IconIdentifier arrowIdentifier = IconIdentifier.NavArrowRight;
            Icon arrowIcon = new Icon(arrowIdentifier, null, null, null);
            IconIdentifier bannerIdentifier = IconIdentifier.AchBanner;
            Icon bannerIcon = new Icon(bannerIdentifier, null, null, null);
            // The banner combines body copy, action copy, the open-URL action and two icons. A
            // mask of 192 is bits 6 and 7, which defaults the two trailing null arguments.
            ManagePageModule.Banner localBanner = new ManagePageModule.Banner("bulkAutoPay", bannerBody, bannerAction, openUrl, arrowIcon, bannerIcon, null, null, 192, null);
            ActiveLoan[] activeLoans = new ActiveLoan[3];
            IconIdentifier warningIdentifier = IconIdentifier.Warning;
            // The three active loans differ in which icon argument is filled. The first uses the
            // fifth slot for a warning. The second fills the third and fourth slots with a
            // discount badge that has text and a second icon. The third uses the fifth slot again.
            activeLoans[0] = LoanPreviews.activeLoanPreview("NorthOutfitters", "$65.00 overdue", null, null, new Icon(warningIdentifier, null, null, null), 0.0F, 76);
            IconIdentifier shopPayIdentifier = IconIdentifier.ShopPay;
            Icon shopPayIcon = new Icon(shopPayIdentifier, null, null, null);
            IconIdentifier discountIdentifier = IconIdentifier.DiscountPill;
            AffirmCopy.AffirmPlainText discountText = new AffirmCopy.AffirmPlainText("Get 5% off");
            activeLoans[1] = LoanPreviews.activeLoanPreview("Riverside Market", "Left to pay: $131.00", new Icon(discountIdentifier, discountText, null, null), shopPayIcon, null, 0.5F, 112);
            IconIdentifier autopayIdentifier = IconIdentifier.AutopayEnabled;
            activeLoans[2] = LoanPreviews.activeLoanPreview("Stride Sports", "Left to pay: $80.00", null, null, new Icon(autopayIdentifier, null, null, null), 0.75F, 108);
            PersistentList activeLoanList = CollectionsBridge.listOf(activeLoans);
            // The active tab gets six modules, in the order listed. Plans use mask 10 (bits 1 and
            // 3) for their two null arguments, and promotional content uses mask 1 for its only
            // argument.
            PersistentList activeModules = CollectionsBridge.listOf(new ManagePageModule[]{summary, tabbed, processing, localBanner,
                    new ManagePageModule.ActiveLoans("Current plans", null, activeLoanList, null, 10, null),
                    new ManagePageModule.PromotionalContent(null, 1, null)});
            // A tab pairs a key string with its module list, and mask 4 defaults the null third
            // argument.
            ManagePageTab activeTab = new ManagePageTab("ACTIVE", activeModules, null, 4, null);
            ManagePageTab[] pageTabs = new ManagePageTab[2];
            pageTabs[0] = activeTab;
            // In the completed tab, period labels come between the PastLoans groups. Each group
            // wraps its own list of preview past loans.
            ManagePageModule.MonthLabel february = new ManagePageModule.MonthLabel("February");
            PersistentList februaryList = CollectionsBridge.listOf(new PastLoan[]{LoanPreviews.pastLoanPreview("North Outfitters", "$75.00 Paid in 1", false, null)});
            ManagePageModule.PastLoans februaryLoans = new ManagePageModule.PastLoans(februaryList);
            ManagePageModule.MonthLabel january = new ManagePageModule.MonthLabel("January");
            // Only the charged-off entry passes true and a marked-up copy with a link. The other
            // past loans pass false and null.
            PersistentList januaryList = CollectionsBridge.listOf(new PastLoan[]{LoanPreviews.pastLoanPreview("Riverside Market", "$100.00 paid in 4", false, null),
                    LoanPreviews.pastLoanPreview("Stride Sports", "Charged off", true,
                    new AffirmCopy.AffirmMark("For more information, call [1-800-555-0100](tel:1-800-555-0100)"))});
            ManagePageModule.PastLoans januaryLoans = new ManagePageModule.PastLoans(januaryList);
            ManagePageModule.YearLabel year = new ManagePageModule.YearLabel("2023");
            ManagePageModule.MonthLabel december = new ManagePageModule.MonthLabel("December");
            PersistentList decemberList = CollectionsBridge.listOf(new PastLoan[]{LoanPreviews.pastLoanPreview("Orchard Tech", "$75.00 Paid in 1", false, null)});
            ManagePageModule.PastLoans decemberLoans = new ManagePageModule.PastLoans(decemberList);
            ManagePageModule.MonthLabel november = new ManagePageModule.MonthLabel("November");
            PersistentList novemberList = CollectionsBridge.listOf(new PastLoan[]{LoanPreviews.pastLoanPreview("Summit Gear", "$240.00 paid in 4", false, null)});
            // The order here is the order the modules have in the completed tab: each label comes
            // right before its loans. The last group is built inline.
            PersistentList completedModules = CollectionsBridge.listOf(new ManagePageModule[]{february, februaryLoans, january, januaryLoans, year, december, decemberLoans, november,
                    new ManagePageModule.PastLoans(novemberList)});
            pageTabs[1] = new ManagePageTab("COMPLETED", completedModules, null, 4, null);
            PersistentList localImmutableList = CollectionsBridge.listOf(pageTabs);
            // The two tabs, active first and completed second, form the page response, which is
            // then wrapped in a loaded-with-tabs view state.
            ManagePageResponse.ManagePageWithTabs pageWithTabs = new ManagePageResponse.ManagePageWithTabs(localImmutableList);
            HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState loadedState = new HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState(false,
                    pageWithTabs);
            // All remembered callbacks sit in one replace group that endReplaceGroup closes below.
            // This keeps their slot positions stable. Adding or removing a slot shifts every slot
            // after it.
            param1Composer.startReplaceGroup(925494380);
            Object rememberedValue = param1Composer.rememberedValue();
            Composer.Companion.EmptyMarker composerEmpty = Composer.Companion.Empty;
            // Composer.Empty means this slot has never been written. In that case the handler is
            // created and stored once, and later recompositions get the same object back.
            if (rememberedValue == composerEmpty) {
                rememberedValue = new NoOpInteractionHandler();
                param1Composer.updateRememberedValue(rememberedValue);
            }
            Function2 localNoOpInteractionHandler = (Function2)rememberedValue;

            // Each later slot is read through RememberHelper with its own key and goes through the
            // same empty check, create and store steps.
            Object rememberedValue1 = RememberHelper.rememberedValueInGroup(param1Composer, 925495724);
            if (rememberedValue1 == composerEmpty) {
                rememberedValue1 = new NoOpStringInteractionHandler();
                param1Composer.updateRememberedValue(rememberedValue1);
            }
            Function2 localNoOpStringInteractionHandler = (Function2)rememberedValue1;

            Object rememberedValue2 = RememberHelper.rememberedValueInGroup(param1Composer, 925496908);
            if (rememberedValue2 == composerEmpty) {
                rememberedValue2 = new NoOpInteractionCallback();
                param1Composer.updateRememberedValue(rememberedValue2);
            }
            Function2 localNoOpInteractionCallback = (Function2)rememberedValue2;

            Object rememberedValue3 = RememberHelper.rememberedValueInGroup(param1Composer, 925498115);
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = new NoOpImpressionHandler();
                param1Composer.updateRememberedValue(rememberedValue3);
            }
            Function1 localNoOpImpressionHandler = (Function1)rememberedValue3;

            Object rememberedValue4 = RememberHelper.rememberedValueInGroup(param1Composer, 925499075);
            if (rememberedValue4 == composerEmpty) {
                rememberedValue4 = new NoOpInteractionHandler2();
                param1Composer.updateRememberedValue(rememberedValue4);
            }
            Function1 localNoOpInteractionHandler2 = (Function1)rememberedValue4;

            Object rememberedValue5 = RememberHelper.rememberedValueInGroup(param1Composer, 925499948);
            if (rememberedValue5 == composerEmpty) {
                rememberedValue5 = new NoOpInteractionObserver();
                param1Composer.updateRememberedValue(rememberedValue5);
            }
            Function2 localNoOpInteractionObserver = (Function2)rememberedValue5;

            Object rememberedValue6 = RememberHelper.rememberedValueInGroup(param1Composer, 925501443);
            if (rememberedValue6 == composerEmpty) {
                // These two slots hold objects from the search package that are built with an
                // integer argument of 1, instead of the argument-less handlers used elsewhere.
                rememberedValue6 = new FilterItemFactory(1);
                param1Composer.updateRememberedValue(rememberedValue6);
            }
            Function1 localFunction1 = (Function1)rememberedValue6;

            Object rememberedValue7 = RememberHelper.rememberedValueInGroup(param1Composer, 925502793);
            if (rememberedValue7 == composerEmpty) {
                rememberedValue7 = new UnusedEventHandler();
                param1Composer.updateRememberedValue(rememberedValue7);
            }
            Function1 localUnusedEventHandler = (Function1)rememberedValue7;

            Object rememberedValue8 = RememberHelper.rememberedValueInGroup(param1Composer, 925504393);
            if (rememberedValue8 == composerEmpty) {
                rememberedValue8 = new ItemKeyLambda(1);
                param1Composer.updateRememberedValue(rememberedValue8);
            }
            Function1 localFunction11 = (Function1)rememberedValue8;
            // This must pair with startReplaceGroup above, before any other composable call, or
            // the slot table groups would be unbalanced.
            param1Composer.endReplaceGroup();
            // The callbacks are passed in the same order they were remembered, followed by an icon
            // resource, the composer, a precomputed changed mask and a defaults mask of 0, so no
            // argument falls back to its default.
            ManagePageScreen.TabbedManagePage(loadedState, localNoOpInteractionHandler, localNoOpStringInteractionHandler, localNoOpInteractionCallback, localNoOpImpressionHandler, localNoOpInteractionHandler2, localNoOpInteractionObserver, localFunction1, localUnusedEventHandler, localFunction11, ResourceIds.icon_autopay, param1Composer, 920350128, 0);
        }
        return Unit.INSTANCE;
    }
    
    public ManagePageContent() {
    }
}
