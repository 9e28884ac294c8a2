/*
 * Restart callback that re-runs MerchantCarousel with a captured deal and a composable content
 * function, and passes the content on untouched.
 */
package app.obnevik;

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IncentiveObneVikListLambda implements Function2 {
    public final WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse deal;
    public final int changed;
    public final Function2 content;

    /**
     * content is a Function2 stored as given; it is handed to MerchantCarousel and never invoked
     * by this class.
     */
    public IncentiveObneVikListLambda(WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse incentiveWeeklyObneVikResponse, Function2 content, int changed) {
        this.deal = incentiveWeeklyObneVikResponse;
        this.content = content;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // The captured changed gets its lowest bit set before updateChangedFlags, e.g. 0 becomes
        // 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // composerArg must be a androidx.compose.runtime.Composer or the cast throws; changedArg is ignored.
        WeeklyObneVikViewKt.MerchantCarousel(this.deal, this.content, (androidx.compose.runtime.Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
