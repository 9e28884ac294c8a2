/*
 * Builds one of three view-layer objects from a single root view, chosen by an integer fixed at
 * construction. The class is a Kotlin Function0, so a caller can pass it around as a no-argument
 * factory and call invoke() only when the object is needed. invoke() keeps no result, so every
 * call repeats the work and returns a fresh object. Kinds 0 and 1 hand off to an adapter
 * constructor or a static bind method. Every other kind walks the browser page's view tree, checks
 * each required child, groups nested sheets into their own binding objects, and then assembles one
 * BrowserPageBinding. The first missing child aborts the whole build with a NullPointerException,
 * so a partly filled binding is never returned.
 */
package app.merchant.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.browser.ui.ViewIdResources;
import app.binding2.BottomSheetBinding;
import app.binding2.BrowserInfoBinding;
import app.binding2.BrowserPageBinding;
import app.binding2.ButtonPanelBinding;
import app.binding2.ComposeLayoutBinding;
import app.binding2.ExternalSearchInfoBinding;
import app.binding2.GoBackBinding;
import app.binding2.MerchantJaldelinBinding;
import app.binding2.OnboardingBinding;
import app.binding2.PostPurchaseNavConfirmationBinding;
import app.binding2.PostPurchasePromotionsBinding;
import app.binding2.JaldelinDeclinationBinding;
import app.binding2.ToolbarBinding;
import app.binding2.GardaRoIncentiveBinding;
import views.ViewFinder;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.monolith.flow.browser.ChooseHowToPayBottomSheet;
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionNavigationConfirmationBottomSheet;
import com.eldarix.browser.implementation.bottomsheet.BrowserPostPurchasePromotionsBottomSheet;
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet;
import com.eldarix.browser.implementation.ui.BrowserBottomNav;
import com.eldarix.browser.implementation.ui.BrowserCopyCardButtonV2;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.payment.implementation.date.SelectAutopayDatePage;
import com.eldarix.ui.widget.MerchantJaldelinTextView;

import kotlin.jvm.functions.Function0;

/** Lazily builds the object selected by {@code kind} for the given root view; the default builds the {@code BrowserPage} binding. */
public final class BrowserPageBinder implements Function0<Object> {
    /**
     * Selects the branch in invoke(): 0 gives the merchant adapter, 1 gives the autopay-date
     * binding, and any other value, such as 2 or -1, gives the browser page binding. The field is
     * final, so a given binder always produces the same kind of object.
     */
    public final int kind;
    /**
     * The view every branch starts from. invoke() casts it to the type its kind requires, so a
     * root that does not match kind fails with ClassCastException at that first cast.
     */
    public final ViewGroup root;

    /**
     * Stores both arguments without checking them. A mismatch between root and kind is only
     * detected when invoke() casts root.
     */
    public BrowserPageBinder(ViewGroup root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    /**
     * Runs the build chosen by kind on each call. Nothing is cached in this object, so two calls
     * return two distinct results built over the same root.
     */
    @Override
    public Object invoke() {
        // Both cases return directly, so neither needs a break and nothing falls through. A kind
        // not listed leaves the switch and continues into the browser-page build below.
        switch (kind) {
            case 0:
                // Case 0 requires root to be a MerchantResultView. The adapter receives that
                // view's image loader, its search page and its suggested stores, in that order.
                MerchantResultView view = (MerchantResultView) this.root;
                // The suggested-stores value is cast to the raw ArrayList type. If the getter
                // returns some other List implementation, this cast throws ClassCastException; a
                // null value passes the cast unchanged.
                return new app.search.click.MerchantAdapter(
                    view.getImageLoader(),
                    view.getSearchPage(),
                    (java.util.ArrayList) view.getSuggestedStores()
                );
            case 1:
                // Case 1 requires a SelectAutopayDatePage root and returns whatever the static
                // SelectAutopayDateBinding.bind produces for it.
                SelectAutopayDatePage page = (SelectAutopayDatePage) this.root;
                return payment.binding.SelectAutopayDateBinding.bind(page);
        }

        // Any other kind treats root as the BrowserPage. From here on, each required child is
        // found, null-checked and kept in a local until the final constructor call gathers them.
        BrowserPage page = (BrowserPage) this.root;
        // Every lookup follows the same pattern. ViewFinder.findChildViewById gets a resource id
        // and the parent to search, the result is cast to the expected widget type, and a null
        // result triggers the exception below. A view that exists but has another type throws
        // ClassCastException at the cast, before the null check is reached.
        LinearLayout browserActionsOverflowLayout = (LinearLayout) ViewFinder.findChildViewById(
                ViewIdResources.browserActionsOverflowLayout, page);
        // The message resolves the id to its resource name through the parent's Resources, so a
        // failure reads as a readable name rather than a bare integer. Throwing stops the build at
        // the first gap, and later views are never looked up.
        if (browserActionsOverflowLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserActionsOverflowLayout));
        }

        // The copy buttons for card number, CVV and expiration, and their ConstraintLayout
        // container, are all required children of the page itself. Any one of them missing, or of
        // another type, ends the build here.
        AppCompatButton browserAutomagicalCopyCardNumberButton = (AppCompatButton) ViewFinder.findChildViewById(
                ViewIdResources.browserAutomagicalCopyCardNumberButton, page);
        if (browserAutomagicalCopyCardNumberButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserAutomagicalCopyCardNumberButton));
        }

        ConstraintLayout browserAutomagicalCopyCreditButtons = (ConstraintLayout) ViewFinder.findChildViewById(
                ViewIdResources.browserAutomagicalCopyCreditButtons, page);
        if (browserAutomagicalCopyCreditButtons == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserAutomagicalCopyCreditButtons));
        }

        AppCompatButton browserAutomagicalCopyCvvButton = (AppCompatButton) ViewFinder.findChildViewById(
                ViewIdResources.browserAutomagicalCopyCvvButton, page);
        if (browserAutomagicalCopyCvvButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserAutomagicalCopyCvvButton));
        }

        AppCompatButton browserAutomagicalCopyExpirationButton = (AppCompatButton) ViewFinder.findChildViewById(
                ViewIdResources.browserAutomagicalCopyExpirationButton, page);
        if (browserAutomagicalCopyExpirationButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserAutomagicalCopyExpirationButton));
        }

        // The education sheet is fetched as a plain View because its children are searched next.
        // It is cast to LinearLayout only when its binding is built, so a sheet of another layout
        // type passes these lookups and fails later at that cast.
        View browserAutomagicalEducationBottomSheet = ViewFinder.findChildViewById(
                ViewIdResources.browserAutomagicalEducationBottomSheet, page);
        if (browserAutomagicalEducationBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserAutomagicalEducationBottomSheet));
        }

        // From here the search parent is the sheet, not the page, and the error message calls
        // getResources on the sheet. That call relies on the sheet's own null check above having
        // run first.
        ViewPager browserAutomagicalEducationViewPager = (ViewPager) ViewFinder.findChildViewById(
                ViewIdResources.browserAutomagicalEducationViewPager, browserAutomagicalEducationBottomSheet);
        if (browserAutomagicalEducationViewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserAutomagicalEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserAutomagicalEducationViewPager));
        }

        // The transactions button and the three tab images are looked up in the same sheet. All
        // four go to the OnboardingBinding together with the pager.
        AppCompatButton browserInfoAutomagicalTransactionsButton = (AppCompatButton) ViewFinder.findChildViewById(
                ViewIdResources.browserInfoAutomagicalTransactionsButton,
                browserAutomagicalEducationBottomSheet);
        if (browserInfoAutomagicalTransactionsButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserAutomagicalEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserInfoAutomagicalTransactionsButton));
        }

        ImageView browserInfoAutomagicalTransactionsTab1 = (ImageView) ViewFinder.findChildViewById(
                ViewIdResources.browserInfoAutomagicalTransactionsTab1,
                browserAutomagicalEducationBottomSheet);
        if (browserInfoAutomagicalTransactionsTab1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserAutomagicalEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserInfoAutomagicalTransactionsTab1));
        }

        ImageView browserInfoAutomagicalTransactionsTab2 = (ImageView) ViewFinder.findChildViewById(
                ViewIdResources.browserInfoAutomagicalTransactionsTab2,
                browserAutomagicalEducationBottomSheet);
        if (browserInfoAutomagicalTransactionsTab2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserAutomagicalEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserInfoAutomagicalTransactionsTab2));
        }

        ImageView browserInfoAutomagicalTransactionsTab3 = (ImageView) ViewFinder.findChildViewById(
                ViewIdResources.browserInfoAutomagicalTransactionsTab3,
                browserAutomagicalEducationBottomSheet);
        if (browserInfoAutomagicalTransactionsTab3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserAutomagicalEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserInfoAutomagicalTransactionsTab3));
        }

        // Groups the sheet's root and its five children into one binding. The order is pager,
        // button, tab1, tab2, tab3 and must match the OnboardingBinding constructor. The three
        // tabs share the ImageView type, so exchanging them would compile and wire the wrong tabs.
        OnboardingBinding browserAutomagicalEducationBottomSheetBinding = new OnboardingBinding(
                (LinearLayout) browserAutomagicalEducationBottomSheet,
                browserAutomagicalEducationViewPager,
                browserInfoAutomagicalTransactionsButton,
                browserInfoAutomagicalTransactionsTab1,
                browserInfoAutomagicalTransactionsTab2,
                browserInfoAutomagicalTransactionsTab3
        );

        // The bottom navigation is a direct child of the page and must be the BrowserBottomNav
        // widget. It is passed unchanged to the final binding.
        BrowserBottomNav browserBottomNav = (BrowserBottomNav) ViewFinder.findChildViewById(ViewIdResources.browserBottomNav, page);
        if (browserBottomNav == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserBottomNav));
        }

        // The cash-back wrapper is fetched first so that the choose-how-to-pay sheet can be
        // searched inside it. The wrapper itself later becomes the ConstraintLayout root of that
        // sheet's binding.
        View browserCashbackChooseHowToPayBottomSheetWrapper = ViewFinder.findChildViewById(
                ViewIdResources.browserCashbackChooseHowToPayBottomSheetWrapper, page);
        if (browserCashbackChooseHowToPayBottomSheetWrapper == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserCashbackChooseHowToPayBottomSheetWrapper));
        }

        // The lookup casts to ChooseHowToPayBottomSheet, so this id must name that custom view,
        // not just any view.
        ChooseHowToPayBottomSheet chooseHowToPayBottomSheet = (ChooseHowToPayBottomSheet) ViewFinder.findChildViewById(
                ViewIdResources.choose_how_to_pay_bottom_sheet,
                browserCashbackChooseHowToPayBottomSheetWrapper);
        if (chooseHowToPayBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserCashbackChooseHowToPayBottomSheetWrapper.getResources().getResourceName(
                    ViewIdResources.choose_how_to_pay_bottom_sheet));
        }

        // Pairs the wrapper, cast to ConstraintLayout, with the sheet. The page binding receives
        // this pair, not the raw wrapper.
        BottomSheetBinding browserCashbackChooseHowToPayBottomSheet = new BottomSheetBinding(
                (ConstraintLayout) browserCashbackChooseHowToPayBottomSheetWrapper,
                chooseHowToPayBottomSheet
        );

        // This custom copy-card button is kept in the local copyCardButton. The ComposeView found
        // later as copyCardButtonV2 comes from a separate id, and both reach the final binding.
        BrowserCopyCardButtonV2 copyCardButton = (BrowserCopyCardButtonV2) ViewFinder.findChildViewById(
                ViewIdResources.browserCopyCardButtonV2, page);
        if (copyCardButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserCopyCardButtonV2));
        }

        // The external-search sheet follows the same two-step pattern. The sheet is fetched from
        // the page, then its children are searched, with errors naming ids through the sheet's
        // Resources.
        View browserExternalSearchEducationBottomSheet = ViewFinder.findChildViewById(
                ViewIdResources.browserExternalSearchEducationBottomSheet, page);
        if (browserExternalSearchEducationBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserExternalSearchEducationBottomSheet));
        }

        ImageView externalSearchFirstStepCircle = (ImageView) ViewFinder.findChildViewById(
                ViewIdResources.external_search_first_step_circle, browserExternalSearchEducationBottomSheet);
        if (externalSearchFirstStepCircle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.external_search_first_step_circle));
        }

        // The info button and the three step instructions are the children that the
        // ExternalSearchInfoBinding constructor takes below.
        AppCompatButton externalSearchInfoButton = (AppCompatButton) ViewFinder.findChildViewById(
                ViewIdResources.externalSearchInfoButton, browserExternalSearchEducationBottomSheet);
        if (externalSearchInfoButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.externalSearchInfoButton));
        }

        TextView externalSearchInfoFirstStepInstruction = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.externalSearchInfoFirstStepInstruction,
                browserExternalSearchEducationBottomSheet);
        if (externalSearchInfoFirstStepInstruction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.externalSearchInfoFirstStepInstruction));
        }

        TextView externalSearchInfoSecondStepInstruction = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.externalSearchInfoSecondStepInstruction,
                browserExternalSearchEducationBottomSheet);
        if (externalSearchInfoSecondStepInstruction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.externalSearchInfoSecondStepInstruction));
        }

        LinearLayout externalSearchInfoSteps = (LinearLayout) ViewFinder.findChildViewById(
                ViewIdResources.externalSearchInfoSteps, browserExternalSearchEducationBottomSheet);
        if (externalSearchInfoSteps == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.externalSearchInfoSteps));
        }

        TextView externalSearchInfoThirdStepInstruction = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.externalSearchInfoThirdStepInstruction,
                browserExternalSearchEducationBottomSheet);
        if (externalSearchInfoThirdStepInstruction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.externalSearchInfoThirdStepInstruction));
        }

        TextView externalSearchInfoTitle = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.externalSearchInfoTitle, browserExternalSearchEducationBottomSheet);
        if (externalSearchInfoTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.externalSearchInfoTitle));
        }

        ImageView externalSearchSecondStepCircle = (ImageView) ViewFinder.findChildViewById(
                ViewIdResources.external_search_second_step_circle,
                browserExternalSearchEducationBottomSheet);
        if (externalSearchSecondStepCircle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.external_search_second_step_circle));
        }

        ImageView externalSearchThirdStepCircle = (ImageView) ViewFinder.findChildViewById(
                ViewIdResources.external_search_third_step_circle,
                browserExternalSearchEducationBottomSheet);
        if (externalSearchThirdStepCircle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserExternalSearchEducationBottomSheet.getResources().getResourceName(
                    ViewIdResources.external_search_third_step_circle));
        }

        // The order is button, then first, second and third instruction. All three instructions
        // are TextViews, so a swap would compile and show the steps out of order. The first cast
        // requires the sheet to be a LinearLayout.
        ExternalSearchInfoBinding browserExternalSearchEducationBottomSheetBinding = new ExternalSearchInfoBinding(
                (LinearLayout) browserExternalSearchEducationBottomSheet,
                externalSearchInfoButton,
                externalSearchInfoFirstStepInstruction,
                externalSearchInfoSecondStepInstruction,
                externalSearchInfoThirdStepInstruction
        );

        // Only the info sheet itself is checked here. The static BrowserInfoBinding.bind resolves
        // its children, unlike the sheets above, whose bindings are built by hand from checked
        // children.
        View browserInfoBottomSheet = ViewFinder.findChildViewById(ViewIdResources.browserInfoBottomSheet, page);
        if (browserInfoBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserInfoBottomSheet));
        }

        BrowserInfoBinding browserInfoBottomSheetBinding = BrowserInfoBinding.bind(browserInfoBottomSheet);

        // browserMdpBottomSheet is kept as its custom type. The overlay below is a plain View, and
        // the two are passed separately to the page binding.
        BrowserMdpBottomSheet browserMdpBottomSheet = (BrowserMdpBottomSheet) ViewFinder.findChildViewById(
                ViewIdResources.browserMdpBottomSheet, page);
        if (browserMdpBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserMdpBottomSheet));
        }

        ViewGroup browserMdpBottomSheetLayout = (CoordinatorLayout) ViewFinder.findChildViewById(
                ViewIdResources.browserMdpBottomSheetLayout, page);
        if (browserMdpBottomSheetLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserMdpBottomSheetLayout));
        }

        // The overlay is kept as an uncast View, so any view type under this id is accepted; only
        // its presence is required.
        View browserMdpBottomSheetOverlay = ViewFinder.findChildViewById(
                ViewIdResources.browserMdpBottomSheetOverlay, page);
        if (browserMdpBottomSheetOverlay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserMdpBottomSheetOverlay));
        }

        // The message banner is the parent for the three lookups after it. The close control must
        // be a FrameLayout, and both texts must be TextViews.
        View browserMessageBanner = ViewFinder.findChildViewById(ViewIdResources.browserMessageBanner, page);
        if (browserMessageBanner == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserMessageBanner));
        }

        FrameLayout browserJaldelinBannerCloseButton = (FrameLayout) ViewFinder.findChildViewById(
                ViewIdResources.browser_jaldelin_banner_close_button, browserMessageBanner);
        if (browserJaldelinBannerCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserMessageBanner.getResources().getResourceName(
                    ViewIdResources.browser_jaldelin_banner_close_button));
        }

        TextView browserJaldelinBannerText = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.browserJaldelinBannerText, browserMessageBanner);
        if (browserJaldelinBannerText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserMessageBanner.getResources().getResourceName(
                    ViewIdResources.browserJaldelinBannerText));
        }

        TextView browserPromoBannerText = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.browserPromoBannerText, browserMessageBanner);
        if (browserPromoBannerText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserMessageBanner.getResources().getResourceName(
                    ViewIdResources.browserPromoBannerText));
        }

        // The banner root must be a ConstraintLayout. The jaldelin text and the promo text are both
        // TextViews, so swapping them would still compile.
        ToolbarBinding browserMessageBannerBinding = new ToolbarBinding(
                (ConstraintLayout) browserMessageBanner,
                browserJaldelinBannerCloseButton,
                browserJaldelinBannerText,
                browserPromoBannerText
        );

        // The overlay cover is another uncast View, so the only requirement is that the id exists
        // under the page.
        View browserOverlayCover = ViewFinder.findChildViewById(ViewIdResources.browserOverlayCover, page);
        if (browserOverlayCover == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserOverlayCover));
        }

        // As with the info sheet, only presence is checked before GoBackBinding.bind takes the
        // sheet.
        View browserPOSEducationBottomSheet = ViewFinder.findChildViewById(
                ViewIdResources.browserPOSEducationBottomSheet, page);
        if (browserPOSEducationBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserPOSEducationBottomSheet));
        }

        GoBackBinding browserPOSEducationBottomSheetBinding = GoBackBinding.bind(browserPOSEducationBottomSheet);

        // No children of the navigation-confirmation sheet are checked here. The sheet is cast
        // whole to its custom sheet type inside the binding constructor, so a view of another type
        // under this id throws ClassCastException there.
        View browserPostPurchasePromotionNavigationConfirmationBottomSheet = ViewFinder.findChildViewById(
                ViewIdResources.browserPostPurchasePromotionNavigationConfirmationBottomSheet, page);
        if (browserPostPurchasePromotionNavigationConfirmationBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserPostPurchasePromotionNavigationConfirmationBottomSheet));
        }

        PostPurchaseNavConfirmationBinding browserPostPurchasePromotionNavigationConfirmationBottomSheetBinding = new PostPurchaseNavConfirmationBinding(
                (BrowserPostPurchasePromotionNavigationConfirmationBottomSheet)
                        browserPostPurchasePromotionNavigationConfirmationBottomSheet
        );

        // Same pattern as the previous sheet: the presence check comes first, then a single cast
        // to the post-purchase promotions sheet type for its binding.
        View browserPostPurchasePromotionsBottomSheet = ViewFinder.findChildViewById(
                ViewIdResources.browserPostPurchasePromotionsBottomSheet, page);
        if (browserPostPurchasePromotionsBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserPostPurchasePromotionsBottomSheet));
        }

        PostPurchasePromotionsBinding browserPostPurchasePromotionsBottomSheetBinding = new PostPurchasePromotionsBinding(
                (BrowserPostPurchasePromotionsBottomSheet) browserPostPurchasePromotionsBottomSheet);

        // The declination sheet comes from the page, and this null check gives a named error
        // before the static bind is reached.
        View browserJaldelinDeclinationBottomSheet = ViewFinder.findChildViewById(
                ViewIdResources.browserJaldelinDeclinationBottomSheet, page);
        if (browserJaldelinDeclinationBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserJaldelinDeclinationBottomSheet));
        }

        // Only the sheet's presence is checked here. Its children are left to
        // JaldelinDeclinationBinding.bind.
        JaldelinDeclinationBinding browserJaldelinDeclinationBottomSheetBinding = JaldelinDeclinationBinding.bind(
                browserJaldelinDeclinationBottomSheet);

        // The progress bar must be a ProgressBar. It goes to the page binding as is.
        ProgressBar browserProgressBar = (ProgressBar) ViewFinder.findChildViewById(ViewIdResources.browserProgressBar, page);
        if (browserProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserProgressBar));
        }

        FrameLayout browserProgressBarWrapper = (FrameLayout) ViewFinder.findChildViewById(
                ViewIdResources.browserProgressBarWrapper, page);
        if (browserProgressBarWrapper == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserProgressBarWrapper));
        }

        // The tooltip is fetched as a View and searched for its ComposeView child. The tooltip
        // must also be a ConstraintLayout for the binding built below.
        View browserTooltip = ViewFinder.findChildViewById(ViewIdResources.browserTooltip, page);
        if (browserTooltip == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserTooltip));
        }

        ComposeView browserTooltipCompose = (ComposeView) ViewFinder.findChildViewById(
                ViewIdResources.browserTooltipPayWithAffirm, browserTooltip);
        if (browserTooltipCompose == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserTooltip.getResources().getResourceName(ViewIdResources.browserTooltipPayWithAffirm));
        }

        ComposeLayoutBinding browserTooltipBinding = new ComposeLayoutBinding(
                (ConstraintLayout) browserTooltip,
                browserTooltipCompose,
                (ConstraintLayout) browserTooltip
        );

        // The top navigation must be the NavBar widget. It is passed straight through to the page
        // binding.
        NavBar topNav = (NavBar) ViewFinder.findChildViewById(ViewIdResources.browserTopNav, page);
        if (topNav == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserTopNav));
        }

        // The URL display only needs to be a TextView, so any TextView subclass under this id
        // passes the cast.
        TextView urlBar = (TextView) ViewFinder.findChildViewById(ViewIdResources.browserURL, page);
        if (urlBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserURL));
        }

        // The autoprompt sheet is another parent searched for its own children. Its cancel control
        // is a TextView while its create control is an AppCompatButton, so the two casts differ.
        View browserVcnAutopromptBottomSheet = ViewFinder.findChildViewById(
                ViewIdResources.browserVcnAutopromptBottomSheet, page);
        if (browserVcnAutopromptBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserVcnAutopromptBottomSheet));
        }

        TextView browserAutopromptCancelButton = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.browserAutopromptCancelButton, browserVcnAutopromptBottomSheet);
        if (browserAutopromptCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserVcnAutopromptBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserAutopromptCancelButton));
        }

        AppCompatButton browserAutopromptCreateButton = (AppCompatButton) ViewFinder.findChildViewById(
                ViewIdResources.browserAutopromptCreateButton, browserVcnAutopromptBottomSheet);
        if (browserAutopromptCreateButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserVcnAutopromptBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserAutopromptCreateButton));
        }

        TextView browserAutopromptText = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.browserAutopromptText, browserVcnAutopromptBottomSheet);
        if (browserAutopromptText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserVcnAutopromptBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserAutopromptText));
        }

        TextView browserAutopromptTitle = (TextView) ViewFinder.findChildViewById(
                ViewIdResources.browserAutopromptTitle, browserVcnAutopromptBottomSheet);
        if (browserAutopromptTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + browserVcnAutopromptBottomSheet.getResources().getResourceName(
                    ViewIdResources.browserAutopromptTitle));
        }

        // The binding takes the sheet as a LinearLayout root, then cancel, create and text, in
        // that order. Cancel and text are both TextViews, so exchanging them would compile and
        // misroute them.
        ButtonPanelBinding browserVcnAutopromptBottomSheetBinding = new ButtonPanelBinding(
                (LinearLayout) browserVcnAutopromptBottomSheet,
                browserAutopromptCancelButton,
                browserAutopromptCreateButton,
                browserAutopromptText
        );

        // The web view container must be a FrameLayout. It reaches the page binding as the local
        // webViewContainer.
        FrameLayout webViewContainer = (FrameLayout) ViewFinder.findChildViewById(
                ViewIdResources.browserWebViewContainer, page);
        if (webViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.browserWebViewContainer));
        }

        View browserGardaRoIncentivesBottomSheet = ViewFinder.findChildViewById(
                ViewIdResources.browserGardaRoIncentivesBottomSheet, page);
        if (browserGardaRoIncentivesBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.browserGardaRoIncentivesBottomSheet));
        }

        // Only presence is checked here. GardaRoIncentiveBinding.bind resolves the sheet's
        // content.
        GardaRoIncentiveBinding browserGardaRoIncentivesBottomSheetBinding = GardaRoIncentiveBinding.bind(
                browserGardaRoIncentivesBottomSheet);

        // The outer wrapper must be a CoordinatorLayout and is required like every other child of
        // the page.
        CoordinatorLayout coordinatorLayoutWrapper = (CoordinatorLayout) ViewFinder.findChildViewById(
                ViewIdResources.coordinatorLayoutWrapper, page);
        if (coordinatorLayoutWrapper == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.coordinatorLayoutWrapper));
        }

        // This ComposeView is distinct from the custom copy-card button found earlier, and both
        // ids must exist for the build to finish.
        ComposeView copyCardButtonV2 = (ComposeView) ViewFinder.findChildViewById(
                ViewIdResources.copyCardButtonV2, page);
        if (copyCardButtonV2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.copyCardButtonV2));
        }

        View mdpBottomSheetOverlayCover = ViewFinder.findChildViewById(
                ViewIdResources.mdpBottomSheetOverlayCover, page);
        if (mdpBottomSheetOverlayCover == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(
                    ViewIdResources.mdpBottomSheetOverlayCover));
        }

        // The decision sheet is fetched from the page and then searched for its close button and
        // text view. It must be a LinearLayout for the binding built below.
        View jaldelinDecisionSheet = ViewFinder.findChildViewById(ViewIdResources.jaldelinDecisionSheet, page);
        if (jaldelinDecisionSheet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + page.getResources().getResourceName(ViewIdResources.jaldelinDecisionSheet));
        }

        AppCompatButton decisionCloseButton = (AppCompatButton) ViewFinder.findChildViewById(
                ViewIdResources.decisionCloseButton, jaldelinDecisionSheet);
        if (decisionCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + jaldelinDecisionSheet.getResources().getResourceName(
                    ViewIdResources.decisionCloseButton));
        }

        // The text view must be the custom MerchantJaldelinTextView for the cast to succeed; a
        // plain TextView under this id throws ClassCastException.
        MerchantJaldelinTextView jaldelinDecisionTextView = (MerchantJaldelinTextView) ViewFinder.findChildViewById(
                ViewIdResources.jaldelinDecisionTextView, jaldelinDecisionSheet);
        if (jaldelinDecisionTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + jaldelinDecisionSheet.getResources().getResourceName(
                    ViewIdResources.jaldelinDecisionTextView));
        }

        // Groups the decision sheet's root, close button and text view. This is the last
        // sub-binding built before the page binding.
        MerchantJaldelinBinding jaldelinDecisionSheetBinding = new MerchantJaldelinBinding(
                (LinearLayout) jaldelinDecisionSheet,
                decisionCloseButton,
                jaldelinDecisionTextView
        );

        // Reaching this line means every lookup above succeeded. The result is assembled in the
        // order the BrowserPageBinding constructor takes: the page itself first, then direct
        // children and sub-bindings. Many positions share the View type, so a reordering would
        // compile yet wire the wrong views. Keep this list in step with that constructor.
        return new BrowserPageBinding(
                page,
                browserActionsOverflowLayout,
                browserAutomagicalEducationBottomSheetBinding,
                browserBottomNav,
                browserCashbackChooseHowToPayBottomSheet,
                copyCardButton,
                browserExternalSearchEducationBottomSheetBinding,
                browserInfoBottomSheetBinding,
                browserMdpBottomSheet,
                browserMdpBottomSheetOverlay,
                browserMessageBannerBinding,
                browserOverlayCover,
                browserPOSEducationBottomSheetBinding,
                browserPostPurchasePromotionNavigationConfirmationBottomSheetBinding,
                browserPostPurchasePromotionsBottomSheetBinding,
                browserJaldelinDeclinationBottomSheetBinding,
                browserProgressBar,
                browserTooltipBinding,
                topNav,
                urlBar,
                browserVcnAutopromptBottomSheetBinding,
                webViewContainer,
                browserGardaRoIncentivesBottomSheetBinding,
                coordinatorLayoutWrapper,
                copyCardButtonV2,
                jaldelinDecisionSheetBinding
        );
    }
}
