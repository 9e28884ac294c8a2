/*
 * Declares the landing-page operations: two return RxJava Singles that load promotion state or
 * promotion data, and one builds a Compose lambda from a context, listeners and flags. The nested
 * defaults helper fills in the controller's optional arguments from a bitmask.
 */
package app.landing.service;

import app.home.ReasonOrFlagHandler;
import app.installment.action.InstallmentActionListener;
import app.lookup.api.LandingPageData;
import app.savings.ui.NoOpCallback2;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import promotions.PromotionsState;

public interface LandingPageService {

    @NotNull
    Single<PromotionsState> loadLandingPage(@NotNull PromotionContext promotionContext);

    @NotNull
    Single<LandingPageData> getLandingPagePromotions(@NotNull String str);

    @NotNull
    androidx.compose.runtime.internal.ComposableLambda createLandingPageController(@NotNull PromotionContext context, @NotNull InstallmentActionListener installmentActionListener, @NotNull UnitSupplier logInstallmentAccountsListPromotionClicked, @NotNull NoOpCallback2 noOpPmtSchedulePlacement, @Nullable Function3 handleShopNavigationAction, @NotNull Function1 handleHomeBooleanAction, boolean loadEmbeddedPromotionContent, boolean showLoadingPlaceholder);

    public final class LandingPageServiceDefaults {
        public static Function3 withDefaults(LandingPageService landingPageService, PromotionContext promotionContext, InstallmentActionListener installmentActionListener, Function3 navigationActionHandler, Function1 homeBooleanActionLambda, int i) {
            // Bit 16 sets the navigation handler to null, bit 32 swaps in ReasonOrFlagHandler(1),
            // and bits 64 and 128, when set, make loadEmbeddedPromotionContent and
            // showLoadingPlaceholder false; e.g. i = 80 (16 + 64) gives a null handler, the passed
            // lambda, false, then true. All other bits are ignored.
            return landingPageService.createLandingPageController(promotionContext, installmentActionListener, new UnitSupplier(), new NoOpCallback2(1), (i & 16) != 0 ? null : navigationActionHandler, (i & 32) != 0 ? new ReasonOrFlagHandler(1) : homeBooleanActionLambda, (i & 64) == 0, (i & 128) == 0);
        }
    }
}
