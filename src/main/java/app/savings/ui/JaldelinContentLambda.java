/*
 * Restart callback that replays JaldelinDataContent with twenty-one captured values and three flag
 * words. The values are the jaldelin data, nine no-argument callbacks, four one-argument handlers,
 * a three-argument event callback, a modifier, three booleans, a composable content lambda and
 * search bar data. They are handed back in one fixed order each time the callback is invoked with
 * a composer.
 */
package app.savings.ui;

import com.eldarix.superapp.implementation.models.ModuleData;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JaldelinContentLambda implements Function2 {
    /**
     * jaldelin is typed as the base PaymentForwardJaldelinData, so any subtype can be replayed
     * here without a cast.
     */
    public final ModuleData.PaymentForwardJaldelinData jaldelin;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function0 fifthCallback;
    public final Function0 sixthCallback;
    public final Function0 seventhCallback;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Modifier.Companion modifier;
    /**
     * eventCallback is a Function3 that is only forwarded; this class never supplies its arguments
     * or calls it.
     */
    public final Function3 eventCallback;
    public final boolean firstFlag;
    /**
     * content is a ComposableLambda passed through untouched; this class never invokes it.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final ModuleData.SearchBarData searchBarData;
    public final boolean secondFlag;
    /**
     * eighthCallback and ninthCallback sit after the search bar data, apart from the first seven
     * callbacks, and keep that position in the call.
     */
    public final Function0 eighthCallback;
    public final Function0 ninthCallback;
    public final boolean thirdFlag;
    /**
     * The three changed words feed the three int arguments that follow the composer in the call.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The constructor parameter order mirrors the argument order used in invoke, with the three
     * changed words last, so a new value must be added at the same position in both lists.
     */
    public JaldelinContentLambda(ModuleData.PaymentForwardJaldelinData jaldelin, Function0 firstCallback, Function0 secondCallback,
            Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback,
            Function0 seventhCallback, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler,
            Function1 fourthHandler, Modifier.Companion modifier, Function3 eventCallback, boolean firstFlag,
            androidx.compose.runtime.internal.ComposableLambda content, ModuleData.SearchBarData searchBarData, boolean secondFlag, Function0 eighthCallback,
            Function0 ninthCallback, boolean thirdFlag, int changed, int changed1, int changed2) {
        this.jaldelin = jaldelin;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.modifier = modifier;
        this.eventCallback = eventCallback;
        this.firstFlag = firstFlag;
        this.content = content;
        this.searchBarData = searchBarData;
        this.secondFlag = secondFlag;
        this.eighthCallback = eighthCallback;
        this.ninthCallback = ninthCallback;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Replays JaldelinDataContent with the captured values; obj must be a androidx.compose.runtime.Composer, and obj2 is
     * ignored.
     */
    public final Object invoke(Object obj, Object obj2) {
        // Only the first word gets its lowest bit set, e.g. 0 becomes 1. changed1 and changed2
        // reach updateChangedFlags unmodified, e.g. 4 stays 4 before adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The 21 captured values must keep JaldelinDataContent's order. Nine Function0s, four
        // Function1s and three booleans share types, so a swap still compiles but wires the wrong
        // action.
        PaymentForwardJaldelinUi.JaldelinDataContent(this.jaldelin, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.seventhCallback, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.modifier, this.eventCallback, this.firstFlag, this.content, this.searchBarData, this.secondFlag, this.eighthCallback, this.ninthCallback, this.thirdFlag, (androidx.compose.runtime.Composer) obj, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
