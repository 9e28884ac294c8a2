/*
 * Builds the recent-transactions bottom sheet from a fixed title, body copy and button label, plus
 * three callbacks held in the composer's remembered slots so they survive recomposition. Inside
 * one replace group each slot is read in turn, and an empty slot is filled once, so later passes
 * reuse the same instances. Two of the callbacks are created here and do nothing beyond returning
 * Unit. When the composer can skip, the whole body is skipped.
 */
package app.rallaza.ui;

import app.checkout.adaptiveterms.RememberHelper;

import app.scaffold.NoOpStringCallback;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RecentTransactionsScreen implements Function2 {
    public static final RecentTransactionsScreen INSTANCE = new RecentTransactionsScreen();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Content is built unless changedArg's low two bits equal 2 and composer.getSkipping() is true. For example,
        // changedArg = 6 gives 6 & 3 = 2, so G() may run instead.
        if (((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping())) {
            String str = "This is more than just a list of what you spent-it's where you can request a plan for eligible purchases of $100.00+ up to 48 hours after checkout";
            AffirmCopy.AffirmMark affirmMark = new AffirmCopy.AffirmMark(str);
            // The three remembered reads sit between the paired startReplaceGroup and
            // endReplaceGroup calls, so their slots belong to this group, and the reads must keep
            // this order and count on every pass.
            composer.startReplaceGroup(-1584802775);
            Object value = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            // Each of the three slots is checked against Composer.Companion.getEmpty(). A new callback is created and
            // passed to composer.q only on a match.
            if (value == obj) {
                value = new NoOpAction();
                composer.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            // The second and third slots are read through RememberHelper.remember with their own
            // integer keys and tested against the same empty marker obj.
            Object object = RememberHelper.remember(composer, -1584801879);
            if (object == obj) {
                object = NoOpStringCallback.INSTANCE;
                composer.updateRememberedValue(object);
            }
            Function1 function1 = (Function1) object;
            Object object2 = RememberHelper.remember(composer, -1584800471);
            if (object2 == obj) {
                object2 = new BooleanSink();
                composer.updateRememberedValue(object2);
            }
            Function1 function12 = (Function1) object2;
            composer.endReplaceGroup();
            // The title, body and button label are literals, so after the first pass the arguments
            // to the host are the same on every recomposition.
            CopyDialogKt.ModalBottomSheetHost("Recent transactions", affirmMark, "Got it", function0, function1, function12, composer, 224646);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
