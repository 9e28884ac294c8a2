/*
 * Compose content lambda that renders CopyableCardDetails for one card. It shows only the last
 * four characters of the number, plus the name and CVV, and supplies up to three copy callbacks
 * bound to the page. Each callback is remembered in the composer's slot table and rebuilt only
 * when the page or its string changes, so recompositions with the same inputs reuse the same
 * instance. The group start and end calls must stay balanced and keep their keys, because Compose
 * matches slots by position and key across recompositions.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.ui5.CopyableCardDetails;
import androidx.compose.runtime.Composer;

public final class BrowserFieldsContent implements Function2 {
    public final String $cardNumber;
    public final String $cardName;
    public final String $cardCvv;
    public final BrowserPage $receiver;

    public BrowserFieldsContent(BrowserPage receiver, String cardNumber, String cardName, String cardCvv) {
        $receiver = receiver;
        $cardNumber = cardNumber;
        $cardName = cardName;
        $cardCvv = cardCvv;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the second argument equal 2 and composer.getSkipping() is true,
        // composer.skipToGroupEnd() runs in place of the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String pan = this.$cardNumber;
            // takeLast returns the whole string when it is shorter than four characters:
            // "1234567812345678" gives "5678", and "12" gives "12".
            String last4Pan = StringsKt.takeLast(pan, 4);
            composer.startReplaceGroup(-144580120);
            BrowserPage it = this.$receiver;
            // The non-short-circuiting | runs both changed checks on every pass, so each records
            // its current value and the slot layout stays the same from pass to pass.
            boolean invalid = composer.changed(it) | composer.changedInstance(pan);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new FillFieldAction is built when either input changed or the slot still holds
            // Composer's empty marker, as on the first composition. Otherwise the remembered
            // instance is reused.
            if (invalid || remembered == empty) {
                remembered = new FillFieldAction(it, pan);
                composer.updateRememberedValue(remembered);
            }
            Function0 copy = (Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-144577882);
            String cardName = this.$cardName;
            Function0 function0;
            // A null name yields a null callback and skips the inner group entirely. The outer
            // group keyed -144577882 keeps the following slots aligned whether or not the inner
            // group ran.
            if (cardName == null) {
                function0 = null;
            } else {
                composer.startReplaceGroup(1966391299);
                boolean invalid2 = composer.changed(it) | composer.changedInstance(cardName);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new ApplyValueAction(it, cardName);
                    composer.updateRememberedValue(remembered2);
                }
                function0 = (Function0) remembered2;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-144573953);
            String cardCvv = this.$cardCvv;
            Function0 cardCvvAction;
            // The CVV follows the same pattern: a null CVV gives no callback, and CardDetails
            // receives null for it.
            if (cardCvv == null) {
                cardCvvAction = null;
            } else {
                composer.startReplaceGroup(1966395228);
                boolean invalid3 = composer.changed(it) | composer.changedInstance(cardCvv);
                Object remembered3 = composer.rememberedValue();
                if (invalid3 || remembered3 == empty) {
                    remembered3 = new SubmitFieldAction(it, cardCvv);
                    composer.updateRememberedValue(remembered3);
                }
                cardCvvAction = (Function0) remembered3;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            String cvv = this.$cardCvv;
            // The number reaches CardDetails cut to its last four characters. The name and CVV are
            // passed as they are, possibly null, next to their callbacks.
            CopyableCardDetails.CardDetails(last4Pan, this.$cardName, cvv, copy, function0, cardCvvAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
