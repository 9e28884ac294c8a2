/*
 * Supplies the colour constants that SmiColorTokens.Factory.darkColors maps onto its 24 roles;
 * each of the 17 swatches is used there at least once, and some fill several roles.
 */
package smi.branding;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Seventeen fixed colours, each produced once by ColorKt.Color from a long literal when
 * the class loads.
 */
public final class DarkColorPalette {
    /**
     * Each field holds the long returned by ColorKt.Color, which the token class stores, compares
     * and prints as a raw value.
     */
    public static final long swatch01;
    public static final long swatch02;
    public static final long swatch03;
    public static final long swatch04;
    public static final long swatch05;
    public static final long swatch06;
    public static final long swatch07;
    public static final long swatch08;
    public static final long swatch09;
    public static final long swatch10;
    public static final long swatch11;
    public static final long swatch12;
    public static final long swatch13;
    public static final long swatch14;
    public static final long swatch15;
    public static final long swatch16;
    public static final long swatch17;

    static {
        // Each literal is passed straight to ColorKt.Color, one call per field, with no shared
        // intermediate; since the fields are static and final, every read gets the value computed
        // here.
        swatch01 = ColorKt.Color(4294967295L);
        swatch02 = ColorKt.Color(4294638329L);
        swatch03 = ColorKt.Color(4294177522L);
        swatch04 = ColorKt.Color(4292729818L);
        swatch05 = ColorKt.Color(4291743954L);
        swatch06 = ColorKt.Color(4289967027L);
        swatch07 = ColorKt.Color(4285558379L);
        swatch08 = ColorKt.Color(2154851947L);
        swatch09 = ColorKt.Color(4281018406L);
        swatch10 = ColorKt.Color(4278190080L);
        swatch11 = ColorKt.Color(4278218962L);
        swatch12 = ColorKt.Color(4278273157L);
        swatch13 = ColorKt.Color(4278593152L);
        swatch14 = ColorKt.Color(4289075732L);
        swatch15 = ColorKt.Color(4278486091L);
        swatch16 = ColorKt.Color(4294948701L);
        swatch17 = ColorKt.Color(4294754307L);
    }
}
