package smi.branding;

import graphics.ColorConverter;

/**
 * Seventeen fixed colours, each produced once by ColorConverter.toColor from a long literal when
 * the class loads.
 */
public final class DarkColorPalette {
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
        // SmiColorTokens.Factory.darkColors reads every swatch in this class. Renumbering,
        // removing or changing one changes the dark token set.
        swatch01 = ColorConverter.toColor(4294967295L);
        swatch02 = ColorConverter.toColor(4294638329L);
        swatch03 = ColorConverter.toColor(4294177522L);
        swatch04 = ColorConverter.toColor(4292729818L);
        swatch05 = ColorConverter.toColor(4291743954L);
        swatch06 = ColorConverter.toColor(4289967027L);
        swatch07 = ColorConverter.toColor(4285558379L);
        swatch08 = ColorConverter.toColor(2154851947L);
        swatch09 = ColorConverter.toColor(4281018406L);
        swatch10 = ColorConverter.toColor(4278190080L);
        swatch11 = ColorConverter.toColor(4278218962L);
        swatch12 = ColorConverter.toColor(4278273157L);
        swatch13 = ColorConverter.toColor(4278593152L);
        swatch14 = ColorConverter.toColor(4289075732L);
        swatch15 = ColorConverter.toColor(4278486091L);
        swatch16 = ColorConverter.toColor(4294948701L);
        swatch17 = ColorConverter.toColor(4294754307L);
    }
}
