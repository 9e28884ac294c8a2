package signup;

import org.jetbrains.annotations.NotNull;

/**
 * The region's postal-code field: the pattern a code must match, the field's input type and its
 * longest accepted length.
 */
public interface PostalCodeConfiguration {
    @NotNull
    String getPostalCodeRegex();

    int getInputType();

    int getMaxLength();
}
