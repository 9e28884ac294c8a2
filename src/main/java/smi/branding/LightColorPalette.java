package smi.branding;

import graphics.ColorConverter;

/**
 * Twenty fixed colours, each produced once by ColorConverter.toColor from a long literal when the
 * class loads. The fields are final and set only in the static block.
 */
public final class LightColorPalette {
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
        // Several literals here reappear in DarkColorPalette under other names: swatch01,
        // swatch10, swatch13, swatch18 and swatch20 match its swatch01, swatch09, swatch10,
        // swatch16 and swatch17. Editing one palette never changes the other.
        swatch01 = ColorConverter.toColor(4294967295L);
        swatch02 = ColorConverter.toColor(4293716970L);
        swatch03 = ColorConverter.toColor(4291413957L);
        swatch04 = ColorConverter.toColor(4289768875L);
        swatch05 = ColorConverter.toColor(2583691263L);
        swatch06 = ColorConverter.toColor(2164260863L);
        swatch07 = ColorConverter.toColor(2159062443L);
        swatch08 = ColorConverter.toColor(4284901227L);
        swatch09 = ColorConverter.toColor(4281349949L);
        swatch10 = ColorConverter.toColor(4281018406L);
        swatch11 = ColorConverter.toColor(4279900958L);
        swatch12 = ColorConverter.toColor(4278716167L);
        swatch13 = ColorConverter.toColor(4278190080L);
        swatch14 = ColorConverter.toColor(4285449466L);
        swatch15 = ColorConverter.toColor(4278221533L);
        swatch16 = ColorConverter.toColor(4279644764L);
        swatch17 = ColorConverter.toColor(4292104268L);
        swatch18 = ColorConverter.toColor(4294948701L);
        swatch19 = ColorConverter.toColor(4283157121L);
        swatch20 = ColorConverter.toColor(4294754307L);
    }
}
