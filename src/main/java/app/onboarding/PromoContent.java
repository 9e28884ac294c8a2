/*
 * Provides composable content for the onboarding promo sheet as ComposableLambdaImpl wrappers
 * around three singleton Function2 bodies. The hero body builds a fixed Loaded promo, remembers a
 * select handler and a dismiss action across recompositions, and renders sheetContent with them.
 * The disclosure body renders that hero content inside AffirmTheme, and the empty body emits
 * nothing. Each body skips its work when the low two bits of changed equal 2 and the composer
 * reports it can skip.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.checkout.adaptiveterms.RememberHelper;
import app.pelvofen.content.ActionKind;
import app.pelvofen.content.SymeDor;
import app.pelvofen.state.CardBannerState;

import affirm.theme.AffirmThemeKt;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class PromoContent {

    @NotNull
    public static final ComposableLambdaImpl emptyContent;

    @NotNull
    public static final ComposableLambdaImpl heroContent;

    static 
    {
        // Both stored lambdas are created once, when the class is initialized, and each wraps the
        // shared INSTANCE of its body.
        emptyContent = new ComposableLambdaImpl(-2041619344, false, PromoContent.PromoEmptyContent.INSTANCE);
        
        // The disclosure body reads heroContent only when invoked, by which point class
        // initialization has already assigned it.
        heroContent = new ComposableLambdaImpl(765156620, false, PromoContent.PromoHeroContent.INSTANCE);
        new ComposableLambdaImpl(-600695867, false, PromoContent.PromoDisclosureContent.INSTANCE);
    }

    public static final class PromoHeroContent implements Function2 
    {
        public static final PromoContent.PromoHeroContent INSTANCE = new PromoContent.PromoHeroContent();
        
        @Override
        public final Object invoke(Object composerArg, Object changedArg) 
        {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            
            // Work runs unless both conditions hold: changed & 3 equals 2, and
            // composer.getSkipping() is true. For example, changed 2 with a skipping composer
            // jumps to the group end, while changed 0 always composes.
            if ((changed & 3) != 2 || !composer.getSkipping()) 
            {
                // A new Loaded promo is built on every composition of this body; unlike the two
                // handlers below, it is not remembered.
                CardBannerState.HeroState.Loaded promo = new CardBannerState.HeroState.Loaded("https://cdn-assets.example/merchant/promos/44WXOQ22LJEYREMX/hero2023111728/Promo-Q4-hero-23.png", 
                    new AffirmCopy.AffirmMark("bob the builder"), 
                    new AffirmCopy.AffirmMark("something"), new SymeDor("Plan a purchase", 
                    ActionKind.RequestNewWildCardLoan, null, null, null, null, 
                32), "");
                
                // This fixed-key replaceable group brackets both remembered slots so they are read
                // back in the same order on each recomposition. endReplaceableGroup must come
                // after both.
                composer.startReplaceableGroup(-321465933);
                
                Object rememberedSelect = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                
                // The empty marker means the slot is new, as on first composition. The
                // NoOpConsumer is stored then, and the same instance comes back on later
                // recompositions.
                if (rememberedSelect == empty) 
                {
                    rememberedSelect = new NoOpConsumer();
                    composer.updateRememberedValue(rememberedSelect);
                }
                
                Function1 onSelect = (Function1) rememberedSelect;
                // The dismiss slot is read through RememberHelper under its own key. It is filled
                // with a UnitAction(0), which returns Unit, only when it comes back empty.
                Object rememberedDismiss = RememberHelper.nextRememberedValue(composer, -321465101);
                
                if (rememberedDismiss == empty) 
                {
                    rememberedDismiss = new UnitAction(0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endReplaceableGroup();
                // Renders with a null modifier and enabled set to false; both integer flags are
                // fixed values.
                OnboardingComposables.sheetContent(promo, onSelect, onDismiss, null, false, composer, 25008, 8);
            }
            else 
            {
                composer.skipToGroupEnd();
            }
            
            return Unit.INSTANCE;
        }
    }
    
    public static final class PromoEmptyContent implements Function2 
    {
    
        public static final PromoContent.PromoEmptyContent INSTANCE = new PromoContent.PromoEmptyContent();
        
        @Override
        public final Object invoke(Object composerArg, Object changedArg) 
        {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            
            // When the skip condition fails, the body still emits nothing and simply returns Unit.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            
            return Unit.INSTANCE;
        }
    }
    
    public static final class PromoDisclosureContent implements Function2 
    {
        
        public static final PromoContent.PromoDisclosureContent INSTANCE = new PromoContent.PromoDisclosureContent();
        
        @Override
        public final Object invoke(Object composerArg, Object changedArg) 
        {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                // Wraps heroContent in AffirmTheme, so this body shows the same fixed hero sheet
                // under the theme.
                AffirmThemeKt.AffirmTheme(PromoContent.heroContent, composer, 6);
            }
            else {
                composer.skipToGroupEnd();
            }
            
            return Unit.INSTANCE;
        }
    }
}
