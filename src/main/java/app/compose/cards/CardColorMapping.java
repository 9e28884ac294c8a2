/*
 * Builds a table once, at class load, that turns a CardColors constant into a small case number:
 * white 1, indigo 2, black 3, seafoam 4, and any other constant 0. Each slot is filled inside its
 * own NoSuchFieldError catch. A constant missing at run time therefore leaves its slot at 0
 * instead of failing class initialization.
 */
package app.compose.cards;

import com.eldarix.pelvofen.network.onboarding.CardColors;
import com.eldarix.pelvofen.network.userv2.CardColorways;

public final class CardColorMapping {
    /**
     * Indexed by CardColors ordinal. For example, table[CardColors.black.ordinal()] is 3.
     */
    public static final int[] $SwitchMap$com$affirm$pelvofen$network$onboarding$CardColors;

    static {
        int[] colorsMap = new int[CardColors.values().length];
        try {
            colorsMap[CardColors.white.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorsMap[CardColors.indigo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorsMap[CardColors.black.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorsMap[CardColors.seafoam.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] colorwaysMap = new int[CardColorways.values().length];
        try {
            colorwaysMap[CardColorways.white.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorwaysMap[CardColorways.indigo.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorwaysMap[CardColorways.black.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorwaysMap[CardColorways.seafoam.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$affirm$pelvofen$network$onboarding$CardColors = colorsMap;
    }
}
