/*
 * Holds the full standard browser page as one object: plain views alongside nested holders for
 * each sheet and panel, so code reaches, say, the info sheet's button as infoBinding.button. It is
 * built only through its constructor, which copies each argument into a final field. Nothing here
 * rejects null, so the @NonNull markers are the only contract callers are held to.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet;
import com.eldarix.browser.implementation.ui.BrowserBottomNav;
import com.eldarix.browser.implementation.ui.BrowserCopyCardButtonV2;
import com.eldarix.navigation.ui.widget.NavBar;

public final class BrowserPageBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * OnboardingBinding is filled through its constructor and gives access to the pager, the
     * continue button and the three page indicators.
     */
    @NonNull
    public final OnboardingBinding onboardingBinding;

    @NonNull
    public final BrowserBottomNav bottomNav;

    /**
     * A nested holder, so the sheet view is chooseHowToPay.bottomSheet and its container
     * chooseHowToPay.root.
     */
    @NonNull
    public final BottomSheetBinding chooseHowToPay;

    @NonNull
    public final BrowserCopyCardButtonV2 copyCardButton;

    @NonNull
    public final ExternalSearchInfoBinding cashbackBinding;

    /**
     * The type BrowserInfoBinding.bind produces, carrying the info sheet's button, title, step
     * texts and separator.
     */
    @NonNull
    public final BrowserInfoBinding infoBinding;

    @NonNull
    public final BrowserMdpBottomSheet mdpBottomSheet;

    @NonNull
    public final View divider;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final View spacer;

    /**
     * GoBackBinding.bind requires its root to be a LinearLayout holding the goBackButton image.
     */
    @NonNull
    public final GoBackBinding goBackBinding;

    @NonNull
    public final PostPurchaseNavConfirmationBinding sheetBinding;

    @NonNull
    public final PostPurchasePromotionsBinding walletBinding;

    @NonNull
    public final JaldelinDeclinationBinding bannerBinding;

    @NonNull
    public final ProgressBar progress;

    /**
     * A nested holder; composeView below is a separate ComposeView held directly on the page.
     */
    @NonNull
    public final ComposeLayoutBinding contentBinding;

    @NonNull
    public final NavBar navBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ButtonPanelBinding footerBinding;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final GardaRoIncentiveBinding rewardsBinding;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final MerchantJaldelinBinding overlayBinding;

    /**
     * After rootView, parameter order matches field declaration order, so each new view needs a
     * matching field, parameter and assignment in the same position.
     */
    public BrowserPageBinding(
            @NonNull BrowserPage rootView,
            @NonNull LinearLayout root,
            @NonNull OnboardingBinding onboardingBinding,
            @NonNull BrowserBottomNav bottomNav,
            @NonNull BottomSheetBinding chooseHowToPay,
            @NonNull BrowserCopyCardButtonV2 copyCardButton,
            @NonNull ExternalSearchInfoBinding cashbackBinding,
            @NonNull BrowserInfoBinding infoBinding,
            @NonNull BrowserMdpBottomSheet mdpBottomSheet,
            @NonNull View divider,
            @NonNull ToolbarBinding toolbarBinding,
            @NonNull View spacer,
            @NonNull GoBackBinding goBackBinding,
            @NonNull PostPurchaseNavConfirmationBinding sheetBinding,
            @NonNull PostPurchasePromotionsBinding walletBinding,
            @NonNull JaldelinDeclinationBinding bannerBinding,
            @NonNull ProgressBar progress,
            @NonNull ComposeLayoutBinding contentBinding,
            @NonNull NavBar navBar,
            @NonNull TextView titleText,
            @NonNull ButtonPanelBinding footerBinding,
            @NonNull FrameLayout contentFrame,
            @NonNull GardaRoIncentiveBinding rewardsBinding,
            @NonNull CoordinatorLayout coordinator,
            @NonNull ComposeView composeView,
            @NonNull MerchantJaldelinBinding overlayBinding) {
        this.root = root;
        this.onboardingBinding = onboardingBinding;
        this.bottomNav = bottomNav;
        this.chooseHowToPay = chooseHowToPay;
        this.copyCardButton = copyCardButton;
        this.cashbackBinding = cashbackBinding;
        this.infoBinding = infoBinding;
        this.mdpBottomSheet = mdpBottomSheet;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
        this.spacer = spacer;
        this.goBackBinding = goBackBinding;
        this.sheetBinding = sheetBinding;
        this.walletBinding = walletBinding;
        this.bannerBinding = bannerBinding;
        this.progress = progress;
        this.contentBinding = contentBinding;
        this.navBar = navBar;
        this.titleText = titleText;
        this.footerBinding = footerBinding;
        this.contentFrame = contentFrame;
        this.rewardsBinding = rewardsBinding;
        this.coordinator = coordinator;
        this.composeView = composeView;
        this.overlayBinding = overlayBinding;
    }

}
