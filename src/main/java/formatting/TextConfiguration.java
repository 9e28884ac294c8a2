package formatting;

import org.jetbrains.annotations.NotNull;

/**
 * The region's field formats: the date pattern and the postal-code field's shortest length,
 * placeholder and hint (DateFormatConfig and FormatCodes answer them).
 */
public interface TextConfiguration {
    @NotNull
    String getDateFormat();

    int getMinLength();

    int getPlaceholderRes();

    int getHintRes();
}
