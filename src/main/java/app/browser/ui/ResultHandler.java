package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.data.dao.K0_2;

/**
 * Dispatches to one of two handlers; kind selects how the target is used.
 */
public final class ResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only kind 0 treats the target as a BrowserPage with an incentive response. Every other
        // kind falls to the default branch, which expects K0_2 and androidx.collection.LongSparseArray.
        switch (kind) {
            case 0:
                ((BrowserPage) target).onRankedIncentiveSelected((GardaRoIncentiveResponse) p0);
                return Unit.INSTANCE;
            default: {
                androidx.collection.LongSparseArray set = (androidx.collection.LongSparseArray) p0;
                ((K0_2) target).M(set);
                return Unit.INSTANCE;
            }
        }
    }
}
