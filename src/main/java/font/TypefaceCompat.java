/*
 * Builds Typeface objects by copying font bytes from a stream or a raw resource into a temporary
 * cache file, loading that file, and then deleting it. TypefaceCompatUtil supplies the temp file
 * and the copy. A null result covers several failures: no cache directory, no free file name, a
 * failed copy, or a RuntimeException while loading. findBestFont picks the closest font from an
 * array by weight and italic flag, reading both through FontAttributeAccessor.
 */
package font;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import color.FontResources;
import fontprovider.FontInfo;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompat {
    public TypefaceCompat() {
        new ConcurrentHashMap<>();
    }

    public Typeface createFromFontInfo(Context context, FontInfo[] fontInfos, int style) {
        throw null;
    }

    /**
     * Every failure path returns null instead of throwing. Once a temp file exists, the finally
     * block deletes it on every path, including after a successful load.
     */
    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        File tempFontFile = TypefaceCompatUtil.createTempFontFile(context);
        if (tempFontFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(inputStream, tempFontFile)) {
                return Typeface.createFromFile(tempFontFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFontFile.delete();
        }
    }

    /**
     * Follows the same steps as createFromInputStream, but the bytes come from the raw resource
     * with the given id.
     */
    public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
        File tempFontFile = TypefaceCompatUtil.createTempFontFile(context);
        if (tempFontFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.writeResourceToFile(tempFontFile, resources, id)) {
                return Typeface.createFromFile(tempFontFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFontFile.delete();
        }
    }

    public Typeface createFromFontFamilyEntry(Context context, FontResources.FontFamilyEntry fontFamilyEntry, Resources resources, int style) {
        throw null;
    }

    /**
     * Reads weight and italic from a FontInfo. Any other argument type throws ClassCastException.
     */
    public static final class FontAttributeAccessor implements FontAttributes {
        @Override
        public final boolean isItalic(Object obj) {
            return ((FontInfo) obj).italic;
        }

        @Override
        public final int getWeight(Object obj) {
            return ((FontInfo) obj).weight;
        }
    }

    /**
     * Style bit 1 selects bold, giving a target weight of 700 instead of 400, and style bit 2 asks
     * for italic. Example: with style 3, an upright 400 font scores 601 and an upright 700 font
     * scores 1, so the 700 font wins. A later font replaces the best only with a strictly lower
     * score, so ties keep the earlier font. An empty array returns null.
     */
    public FontInfo findBestFont(int style, FontInfo[] fontInfos) {
        FontAttributeAccessor fontAttributeAccessor = new FontAttributeAccessor();
        int targetWeight = 700;
        if ((style & 1) == 0) {
            targetWeight = 400;
        }
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo fontInfo : fontInfos) {
            // Lower is better: weight distance counts double, a style mismatch adds one.
            int score = (Math.abs(fontAttributeAccessor.getWeight(fontInfo) - targetWeight) * 2) + (fontAttributeAccessor.isItalic(fontInfo) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = fontInfo;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Lets the scoring read weight and italic through an accessor rather than from the font type's
     * fields.
     */
    public interface FontAttributes<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }
}
