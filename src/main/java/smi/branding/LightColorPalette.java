/*
 * Provides a second, larger set of fixed colour constants in the same form as DarkColorPalette;
 * each field is an independent static value, built when the class is first initialised.
 */
package smi.branding;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Twenty fixed colours, each produced once by ColorKt.Color from a long literal when the
 * class loads. The fields are final and set only in the static block.
 */
public final class LightColorPalette {
    /**
     * Numbering is positional only: swatchNN here and swatchNN in DarkColorPalette need not match,
     * e.g. swatch10 here shares its literal with the dark swatch09.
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
    public static final long swatch18;
    public static final long swatch19;
    public static final long swatch20;

    static {
        // Five literals repeat in DarkColorPalette: swatch01, swatch10, swatch13, swatch18 and
        // swatch20 here use the same literals as dark swatch01, swatch09, swatch10, swatch16 and
        // swatch17, so each of those pairs holds the same value.
        swatch01 = ColorKt.Color(4294967295L);
        swatch02 = ColorKt.Color(4293716970L);
        swatch03 = ColorKt.Color(4291413957L);
        swatch04 = ColorKt.Color(4289768875L);
        swatch05 = ColorKt.Color(2583691263L);
        swatch06 = ColorKt.Color(2164260863L);
        swatch07 = ColorKt.Color(2159062443L);
        swatch08 = ColorKt.Color(4284901227L);
        swatch09 = ColorKt.Color(4281349949L);
        swatch10 = ColorKt.Color(4281018406L);
        swatch11 = ColorKt.Color(4279900958L);
        swatch12 = ColorKt.Color(4278716167L);
        swatch13 = ColorKt.Color(4278190080L);
        swatch14 = ColorKt.Color(4285449466L);
        swatch15 = ColorKt.Color(4278221533L);
        swatch16 = ColorKt.Color(4279644764L);
        swatch17 = ColorKt.Color(4292104268L);
        swatch18 = ColorKt.Color(4294948701L);
        swatch19 = ColorKt.Color(4283157121L);
        swatch20 = ColorKt.Color(4294754307L);
    }
}
