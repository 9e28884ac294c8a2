/*
 * Stores a credit clarity info object, a modifier, a default loan term held as a long, the
 * auto-eligibility flag and two int flag values. invoke type-checks p2, then hands every stored
 * value to CreditClarityInfoKtKt.CreditClarityInfo with the composer it receives, and returns
 * Unit.
 */
package feed.merchant.ui;

import androidx.compose.ui.Modifier;

import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds one CreditClarityInfoKtKt.CreditClarityInfo call's arguments for replay with another
 * composer.
 */
public final class MerchantCreditClarityContent implements Function2 {
    public final MerchantCreditClarityInfo $info;
    public final Modifier $modifier;
    /**
     * Passed through as the raw long given to the constructor; no conversion happens here.
     */
    public final long $defaultLoanTermInMonthsDuration;
    public final boolean $isBnplAutoEligibilityEnabled;
    /**
     * Both flag values come straight from the constructor, changed first and defaults second, and
     * neither changes after construction.
     */
    public final int $$changed;
    public final int $$default;

    public MerchantCreditClarityContent(MerchantCreditClarityInfo info, Modifier modifier, long defaultLoanTermInMonthsDuration, boolean isBnplAutoEligibilityEnabled, int changed, int defaults) {
        this.$info = info;
        this.$modifier = modifier;
        this.$defaultLoanTermInMonthsDuration = defaultLoanTermInMonthsDuration;
        this.$isBnplAutoEligibilityEnabled = isBnplAutoEligibilityEnabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        CreditClarityInfoKtKt.CreditClarityInfo(this.$info, this.$modifier, this.$defaultLoanTermInMonthsDuration, this.$isBnplAutoEligibilityEnabled, this.$$changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }
}
