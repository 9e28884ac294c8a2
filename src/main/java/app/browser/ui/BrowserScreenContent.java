/*
 * Outermost Compose content lambda of the card-details chain. It runs the page's theme provider
 * dispatch and passes as content a remembered lambda around BrowserFieldsScreen, which in turn
 * wraps BrowserFieldsContent. The page and card strings travel down that chain unchanged.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BrowserScreenContent implements Function2 {
    public final BrowserPage $receiver;
    public final String $cardNumber;
    public final String $cardName;
    public final String $cardCvv;

    public BrowserScreenContent(BrowserPage receiver, String cardNumber, String cardName, String cardCvv) {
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
            BrowserPage receiver = this.$receiver;
            // The empty ProvidedValue array adds no values of its own. Key 689185405 identifies
            // the remembered lambda at this call site and must stay stable across recompositions.
            receiver.getThemeProvider().dispatch(new ProvidedValue[0], (Function2) ComposableLambdaKt.rememberComposableLambda(689185405, true, new BrowserFieldsScreen(receiver, $cardNumber, $cardName, $cardCvv), composer, 54), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
