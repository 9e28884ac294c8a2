package formatting;

import com.eldarix.central.R;

/**
 * The Canadian postal-code field: at least six characters ("A1A1A1"; the separator is
 * optional), with its placeholder and hint strings.
 */
public final class FormatCodes {
    public static final FormatCodes instance = new FormatCodes();

    public final int getMinLength() {
        return 6;
    }

    public final int getPlaceholderRes() {
        return R.string.postal_code_placeholder_ca;
    }

    public final int getHintRes() {
        return R.string.postal_code_hint_ca;
    }
}
