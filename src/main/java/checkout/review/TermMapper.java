/*
 * Converts checkout term data from a network response into UI term rows with optional badges.
 * toTermList maps each TermBody, in order, to a TermBodyData and sends its badge through
 * toTermBadge; a null list gives null and an empty list gives an empty one. toTermBadge keeps only
 * the incentive and default badge types, and WhenMappings turns enum ordinals into the case
 * numbers its switch reads.
 */
package checkout.review;

import app.renlevel.TermBodyData;
import app.renlevel.TermsBadgeState;

import com.eldarix.checkout.api.network.response.TermBadgeInfo;
import com.eldarix.checkout.api.network.response.TermBadgeType;
import com.eldarix.checkout.api.network.response.TermBody;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class TermMapper {
    @Nullable
    public static final ArrayList<TermBodyData> toTermList(@Nullable List<TermBody> $this$toTermList) {
        List<TermBody> $this$map$iv;
        ArrayList<TermBodyData> arrayList;
        if ($this$toTermList != null) {
            $this$map$iv = $this$toTermList;
            Iterable<TermBody> $this$mapTo$iv$iv = $this$map$iv;
            // collectionSizeOrDefault returns the exact size for a List, so it falls back to 10
            // only for iterables that are not collections.
            ArrayList<TermBodyData> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
            for (TermBody it2 : $this$mapTo$iv$iv) {
                // Every row gets the same fixed values: null after the total amount, then true and
                // false after the old totals.
                destination$iv$iv.add(new TermBodyData(it2.getTermAri(), it2.getInstallmentTitleFormatted(), it2.getInstallmentAmountFormatted(), it2.getInstallmentIntervalFormatted(), it2.getInstallmentLengthFormatted(), it2.getDownpaymentAmountFormatted(), it2.getAprAmountFormatted(), it2.getInterestAmountFormatted(), it2.getTotalAmountFormatted(), null, it2.getOldInterestAmountFormatted(), it2.getOldTotalAmountFormatted(), true, false, toTermBadge(it2.getTermBadge())));
            }
            arrayList = destination$iv$iv;
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    @Nullable
    public final static TermsBadgeState toTermBadge(@Nullable TermBadgeInfo $this$toTermBadge) {
        TermBadgeType termBadgeType;
        TermsBadgeState termsBadgeState = null;
        // A null badge info and a badge with a null type both give null.
        if ($this$toTermBadge != null) {
            termBadgeType = $this$toTermBadge.getType();
        } else {
            termBadgeType = null;
        }
        TermBadgeType it2 = termBadgeType;
        if (it2 != null) {
            // Example: incentive maps to case 1 and keeps its label; bnpl maps to case 2 and gives
            // null; a constant left unmapped has 0 and also gives null.
            switch (WhenMappings.$EnumSwitchMapping$0[it2.ordinal()]) {
                case 1:
                    termsBadgeState = new TermsBadgeState($this$toTermBadge.getLabel(), TermBadgeType.incentive);
                    break;
                case 2:
                    break;
                case 3:
                    termsBadgeState = new TermsBadgeState($this$toTermBadge.getLabel(), TermBadgeType.default_);
                    break;
            }
        }
        return termsBadgeState;
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Slots start at 0, which matches no case; each try catches NoSuchFieldError, so a
            // constant absent at runtime leaves its slot at 0.
            int[] mapping = new int[TermBadgeType.values().length];
            try {
                mapping[TermBadgeType.incentive.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TermBadgeType.bnpl.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TermBadgeType.default_.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }

}
