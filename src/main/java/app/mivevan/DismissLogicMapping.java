/*
 * Builds two ordinal-indexed int tables once, at class initialization. They map constants of
 * BottomSheetResponse.DismissLogic and of RepeatFrequency to case numbers 1 to 3, and any ordinal
 * not listed stays 0.
 */
package app.mivevan;

import com.eldarix.superapp.network.paymentforward.BottomSheetResponse;

// Ordinal lookup tables for switches over the dismiss logic enums.
public final class DismissLogicMapping {
    public static final int[] $SwitchMap$com$affirm$superapp$network$paymentforward$BottomSheetResponse$DismissLogic;
    public static final int[] $SwitchMap$app$mivevan$DismissFrequency;

    static {
        int[] responseLogic = new int[BottomSheetResponse.DismissLogic.values().length];
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, is skipped, and leaves the other entries intact. Example:
        // repeat_30_days maps to 2 whatever its ordinal is.
        try {
            responseLogic[BottomSheetResponse.DismissLogic.repeat_app_session.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            responseLogic[BottomSheetResponse.DismissLogic.repeat_30_days.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            responseLogic[BottomSheetResponse.DismissLogic.repeat_7_days.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$affirm$superapp$network$paymentforward$BottomSheetResponse$DismissLogic = responseLogic;
        int[] frequency = new int[RepeatFrequency.values().length];
        try {
            frequency[RepeatFrequency.REPEAT_APP_SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequency[RepeatFrequency.REPEAT_30_DAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequency[RepeatFrequency.REPEAT_7_DAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mivevan$DismissFrequency = frequency;
    }
}
