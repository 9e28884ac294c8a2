/*
 * Two unrelated static helpers: one loads a Lottie composition from a raw resource id inside
 * Compose, the other registers one algorithm entry on a BouncyCastle provider.
 */
package app.checkout.loan;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class SecurityProviderUtils {
    public static Tm.i resolveValue(int i, androidx.compose.runtime.Composer composer) {
        return com.airbnb.lottie.compose.RememberLottieCompositionKt.c(new com.airbnb.lottie.compose.LottieCompositionSpec.RawRes(i), composer).getValue();
    }

    /**
     * Mutates sb: for sb holding "p." and s "X" it registers key s1 with value "p.X", then returns
     * a new builder holding only s2.
     */
    public static StringBuilder addAlgorithmEntry(String s, String s1, String s2, StringBuilder sb, ConfigurableProvider configurableprovider) {
        sb.append(s);
        configurableprovider.addAlgorithm(s1, sb.toString());
        return new StringBuilder().append(s2);
    }
}
