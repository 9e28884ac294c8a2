/*
 * Compose content lambda one level above BrowserFieldsContent. Unless the composer can skip this
 * pass, it copies the page and the three card strings into locals and hands a remembered
 * composable lambda built from them to the theme wrapper.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

/**
 * Wraps BrowserFieldsContent in AppThemeKt.ProvideEnabledFlag and passes the page and the three card
 * strings through unchanged.
 */
public final class BrowserFieldsScreen implements Function2 {
    public final String $cardNumber;
    public final String $cardName;
    public final String $cardCvv;
    public final BrowserPage $receiver;

    public BrowserFieldsScreen(BrowserPage receiver, String cardNumber, String cardName, String cardCvv) {
        $receiver = receiver;
        $cardNumber = cardNumber;
        $cardName = cardName;
        $cardCvv = cardCvv;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String cardCvv = this.$cardCvv;
            BrowserPage receiver = this.$receiver;
            String cardNumber = this.$cardNumber;
            String cardName = this.$cardName;
            // rememberComposableLambda with key 1332942091 keeps one lambda object across
            // recompositions and updates the block it wraps, so the content is not rebuilt as a
            // new lambda each time. The key must stay stable at this call site.
            AppThemeKt.ProvideEnabledFlag((Function2) ComposableLambdaKt.rememberComposableLambda(1332942091, true, new BrowserFieldsContent(receiver, cardNumber, cardName, cardCvv), composer, 54), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
