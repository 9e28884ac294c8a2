package affirm.theme;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Static defaults, set up once when the class loads and shared by every user.
 */
public final class TextStyleDefaults {

    @NotNull
    public static final E1.f_2 defaultTextStyle;
    @NotNull
    public static final Map<String, E1.f_2.a_2> alignmentMap;
    @NotNull
    public static final Map<String, E1.f_2.b_2> trimMap;
    @NotNull
    public static final ProvidableCompositionLocal textStyleLocal;

    static {
        textStyleLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new TextStyleLocalDefault());

        // The default style uses the same value c as the "Proportional" entry in alignmentMap.
        defaultTextStyle = new E1.f_2(E1.f_2.a_2.c, 0);

        // Lookup tables keyed by style name
        alignmentMap = MapsKt.mapOf(TuplesKt.to("Top",              new E1.f_2.a_2(0.0f)),
                                    TuplesKt.to("Center",           new E1.f_2.a_2(E1.f_2.a_2.b)),
                                    TuplesKt.to("Proportional",     new E1.f_2.a_2(E1.f_2.a_2.c)),
                                    TuplesKt.to("Bottom",           new E1.f_2.a_2(E1.f_2.a_2.d)));

        // Same rule as alignmentMap: only these four names resolve, and any other key gives null.
        trimMap = MapsKt.mapOf(     TuplesKt.to("Both",             new E1.f_2.b_2(17)),
                                    TuplesKt.to("None",             new E1.f_2.b_2(0)),
                                    TuplesKt.to("FirstLineTop",     new E1.f_2.b_2(1)),
                                    TuplesKt.to("LastLineBottom",   new E1.f_2.b_2(16)));
    }



}
