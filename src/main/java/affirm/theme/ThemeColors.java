/*
 * Builds the full color set a Compose UI reads during composition: buildColors calls eight
 * builders that each resolve one family of color tokens through ThemeAttributeResolver, then reads
 * palette entries with colorResource plus three parsed hex strings, and passes everything
 * positionally to one AppColors. Each builder wraps its lookups in its own replace group on the
 * Composer it is given, resolves each value as a long and hands the values to a holder constructor
 * in parameter order. LocalColors is a static CompositionLocal whose default, used where no
 * provider supplies one, comes from LocalCustomColorsFallback.
 */
package affirm.theme;

import app.colors.HexColors;
import app.resources4.ColorResources;
import app.resources4.ResourceIds;
import app.theme.ThemeAttributeResolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Has no instance state: LocalColors is its only field, and every other member is a static builder
 * that takes its Composer as a parameter, so each call to a builder invokes all of its lookups
 * again and nothing is cached here between compositions.
 */
public final class ThemeColors {

    /**
     * Created with staticCompositionLocalOf, so Compose does not track which composables read it;
     * when a provider changes the value, the whole content below that provider recomposes. A read
     * with no enclosing provider gets the value produced by the LocalCustomColorsFallback instance
     * passed as the default factory.
     */
    @NotNull
    public static final ProvidableCompositionLocal LocalColors = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new LocalCustomColorsFallback());


    /**
     * Produces one AppColors for the current composition. The seven token holders and
     * ContentColors are built first, each by a builder that opens and closes its own group, and
     * only then does the constructor's argument list run its colorResource and parseHexColor calls
     * left to right, so the composer sees the builder groups before the palette reads. Compose
     * matches groups by position within the enclosing group, so a builder call made conditional
     * would need its own keyed group to keep the others aligned.
     */
    @NotNull
    public static AppColors buildColors(@Nullable Composer composer) {
        // Opens a replace group with a fixed integer key; Compose uses the key, together with
        // position, to match this group to the one recorded in the previous composition. The key
        // must stay constant, and every path from here must reach the endReplaceGroup call before
        // the return. Each builder in this class uses a different key.
        composer.startReplaceGroup(-1329080928);
        // The holders are built into locals before the AppColors constructor runs, so the text,
        // icon, page, fill, divider, border and component holders can be passed at the end of the
        // argument list, and contentColors in the middle, without changing when their lookups
        // happen.
        TextColors textColors = textColors(composer);
        IconColors iconColors = iconColors(composer);
        // pageColors returns a BackgroundColors; it is passed to AppColors right after iconColors,
        // so the third of the trailing holder arguments is the background set despite the method
        // name.
        BackgroundColors pageColors = pageColors(composer);
        FillColors fillColors = fillColors(composer);
        DividerColors dividerColors = dividerColors(composer);
        BorderColors borderColors = borderColors(composer);
        // ContentColors is resolved here, before any palette read, even though AppColors takes it
        // in the middle of its plain colors, between a block of five gray entries and the next
        // block of sixteen; its five lookups therefore happen inside its own group ahead of every
        // colorResource call in the constructor arguments.
        ContentColors contentColors = contentColors(composer);
        // componentColors, with sixty-five lookups the largest builder, runs last among the
        // builders, and its holder is the final AppColors argument.
        ComponentColors componentColors = componentColors(composer);
        // AppColors takes its values by position, and the colorResource values are Compose colors,
        // which Java sees as long, so a swapped pair of lines compiles and silently swaps two
        // colors. The list opens with thirty-three palette entries (grays from 90 down to 10,
        // gray_transparent, white, black, then the indigo, red, green and yellow steps and two
        // opacities), then three colors parsed from fixed hex strings, the first two sharing one
        // string. Later blocks reuse palette tokens by role, so editing one resource such as
        // gray20 changes every slot naming it.
        AppColors colors = new AppColors(
                ColorResources_androidKt.colorResource(ColorResources.gray90_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray80_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray40_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray30_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray20_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray10_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray_transparent, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.white, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.black, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.indigo70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo40_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo30_token, composer, 0),

                // Red
                ColorResources_androidKt.colorResource(ColorResources.red70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red30_token, composer, 0),

                // Green
                ColorResources_androidKt.colorResource(ColorResources.green30_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.green40_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.green50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.green60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.green70_token, composer, 0),



                // Yellow
                ColorResources_androidKt.colorResource(ColorResources.yellow30_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.yellow40_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.yellow50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.yellow60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.yellow70_token, composer, 0),

                // Opacity
                ColorResources_androidKt.colorResource(ColorResources.opacity20, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.opacity40, composer, 0),

                HexColors.parseHexColor("3c101820"),
                HexColors.parseHexColor("3c101820"),
                HexColors.parseHexColor("29101820"),

                ColorResources_androidKt.colorResource(ColorResources.white, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.white50, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.transparent, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.indigo50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray20_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo30_token, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.green30_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.yellow30_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red80_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray20_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red30_token, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.white, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.gray10_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray20_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray20_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray10_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray20_token, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.gray90_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray80_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray80_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray80_token, composer, 0),

                contentColors,

                ColorResources_androidKt.colorResource(ColorResources.indigo50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.green60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.yellow70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red80_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray40_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray90_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray80_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray60_token, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.white, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray10_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray20_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray30_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray40_token, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.indigo50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.indigo70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray40_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.green60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.yellow70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.red80_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray40_token, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.gray40_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray40_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray30_token, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.gray90_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray70_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray50_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray60_token, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.gray80_token, composer, 0),

                ColorResources_androidKt.colorResource(ColorResources.white, composer, 0),
                ColorResources_androidKt.colorResource(ColorResources.opacity60, composer, 0),

                textColors,
                iconColors,
                pageColors,
                fillColors,
                dividerColors,
                borderColors,
                componentColors
        );
        // Closes the group opened at the top of buildColors only after the constructor, so every
        // colorResource call in the argument list is recorded inside it; moving this call above
        // the constructor would leave those reads in the caller's group.
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Resolves thirty-four background tokens and returns them as BackgroundColors: two page levels
     * and three surface tiers, each with an inverse, then main and secondary surfaces for the two
     * brand names, the two accents and four user-communication statuses, and hover, pressed and
     * disabled states for default and destructive interactive surfaces. Values come only from
     * ThemeAttributeResolver; nothing is derived or blended here.
     */
    public static BackgroundColors pageColors(Composer composer) {
        // Opens this builder's own replace group so its thirty-four lookups form one unit nested
        // in whatever group the caller has open; the matching endReplaceGroup runs after
        // BackgroundColors is constructed.
        composer.startReplaceGroup(1989588894);
        // Each lookup passes the composer and one ResourceIds constant and returns the color as a
        // long; the calls run in the order written, which here is also the constructor's parameter
        // order, so adding a token means adding a lookup and a constructor argument at the same
        // position.
        long color_bg_page_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_page_primary);
        long color_bg_page_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_page_primary_inverse);
        long color_bg_page_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_page_secondary);
        long color_bg_page_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_page_secondary_inverse);
        // Surface tokens come in primary, secondary and tertiary tiers, each immediately followed
        // by its inverse; the constructor below expects that interleaving, tier then inverse,
        // rather than all plain values first.
        long color_bg_surface_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_primary);
        long color_bg_surface_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_primary_inverse);
        long color_bg_surface_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_secondary);
        long color_bg_surface_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_secondary_inverse);
        long color_bg_surface_tertiary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_tertiary);
        long color_bg_surface_tertiary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_tertiary_inverse);
        // Brand surfaces pair a main token with a secondary one for each of the two brand names,
        // indigo then dandelion, and the accent block that follows repeats the same
        // main-then-secondary pattern for green and red.
        long color_bg_surface_brand_indigo = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_brand_indigo);
        long color_bg_surface_brand_indigo_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_brand_indigo_secondary);
        long color_bg_surface_brand_dandelion = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_brand_dandelion);
        long color_bg_surface_brand_dandelion_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_brand_dandelion_secondary);
        // The accent pairs fill the fifteenth to eighteenth constructor slots, directly after the
        // four brand values and before the eight status values.
        long color_bg_surface_accent_green = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_accent_green);
        long color_bg_surface_accent_green_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_accent_green_secondary);
        long color_bg_surface_accent_red = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_accent_red);
        long color_bg_surface_accent_red_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_accent_red_secondary);
        // Status surfaces are read as four main-and-secondary pairs in the order success, error,
        // warning, info; textColors and iconColors list their status tokens in the same order,
        // pairing each with an on-color variant instead of a secondary one.
        long color_bg_surface_usercomm_success = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_usercomm_success);
        long color_bg_surface_usercomm_success_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_usercomm_success_secondary);
        long color_bg_surface_usercomm_error = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_usercomm_error);
        long color_bg_surface_usercomm_error_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_usercomm_error_secondary);
        long color_bg_surface_usercomm_warning = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_usercomm_warning);
        long color_bg_surface_usercomm_warning_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_usercomm_warning_secondary);
        long color_bg_surface_usercomm_info = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_usercomm_info);
        long color_bg_surface_usercomm_info_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_usercomm_info_secondary);
        // Interactive states are separate tokens, default then hover, pressed and disabled, and
        // are looked up rather than computed from the base color, so the holder carries whatever
        // each resource resolves to, and a new state needs its own ResourceIds entry and
        // constructor parameter.
        long color_bg_surface_interactive_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_interactive_default);
        long color_bg_surface_interactive_default_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_interactive_default_hover);
        long color_bg_surface_interactive_default_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_interactive_default_pressed);
        long color_bg_surface_interactive_default_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_interactive_default_disabled);
        // The destructive states follow the same default, hover, pressed, disabled sequence as the
        // default set, giving the last four of the thirty-four values.
        long color_bg_surface_interactive_destructive = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_interactive_destructive);
        long color_bg_surface_interactive_destructive_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_interactive_destructive_hover);
        long color_bg_surface_interactive_destructive_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_interactive_destructive_pressed);
        long color_bg_surface_interactive_destructive_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_bg_surface_interactive_destructive_disabled);

        // Arguments bind to parameters purely by position, and all thirty-four are long, so the
        // compiler cannot catch a misordered pair: passing color_bg_surface_primary_inverse before
        // color_bg_surface_primary would compile and hand every reader of the primary surface the
        // inverse color.
        BackgroundColors backgroundColors = new BackgroundColors(
                color_bg_page_primary,
                color_bg_page_primary_inverse,
                color_bg_page_secondary,
                color_bg_page_secondary_inverse,
                color_bg_surface_primary,
                color_bg_surface_primary_inverse,
                color_bg_surface_secondary,
                color_bg_surface_secondary_inverse,
                color_bg_surface_tertiary,
                color_bg_surface_tertiary_inverse,
                color_bg_surface_brand_indigo,
                color_bg_surface_brand_indigo_secondary,
                color_bg_surface_brand_dandelion,
                color_bg_surface_brand_dandelion_secondary,
                color_bg_surface_accent_green,
                color_bg_surface_accent_green_secondary,
                color_bg_surface_accent_red,
                color_bg_surface_accent_red_secondary,
                color_bg_surface_usercomm_success,
                color_bg_surface_usercomm_success_secondary,
                color_bg_surface_usercomm_error,
                color_bg_surface_usercomm_error_secondary,
                color_bg_surface_usercomm_warning,
                color_bg_surface_usercomm_warning_secondary,
                color_bg_surface_usercomm_info,
                color_bg_surface_usercomm_info_secondary,
                color_bg_surface_interactive_default,
                color_bg_surface_interactive_default_hover,
                color_bg_surface_interactive_default_pressed,
                color_bg_surface_interactive_default_disabled,
                color_bg_surface_interactive_destructive,
                color_bg_surface_interactive_destructive_hover,
                color_bg_surface_interactive_destructive_pressed,
                color_bg_surface_interactive_destructive_disabled
        );

        // Closes the group opened on entry before the holder is returned; a return placed ahead of
        // this call would leave the group open for the caller.
        composer.endReplaceGroup();
        return backgroundColors;
    }

    /**
     * Resolves twenty text tokens into TextColors: default and supplementary with inverses, two
     * dark and light tokens that the names mark as static, link with inverse, two brand and two
     * accent colors, and the four status colors each with an on-color variant. iconColors reads a
     * matching set of icon tokens in the same order.
     */
    public static TextColors textColors(Composer composer) {
        // Uses its own group key, distinct from those of the other builders, so the twenty lookups
        // are grouped apart from the icon lookups that buildColors runs next.
        composer.startReplaceGroup(1145482144);
        // The default and supplementary tokens are read with their inverses right after them; the
        // constructor receives them in the same interleaved order, plain value then inverse.
        long color_text_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_default);
        long color_text_default_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_default_inverse);
        long color_text_supplementary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_supplementary);
        long color_text_supplementary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_supplementary_inverse);
        // The static dark and light tokens are ordinary lookups through the same resolver; this
        // method treats them no differently from the default pair above.
        long color_text_default_static_dark = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_default_static_dark);
        long color_text_default_static_light = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_default_static_light);
        // Link text has a plain and an inverse token, read as a pair like the default and
        // supplementary tokens above.
        long color_text_link = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_link);
        long color_text_link_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_link_inverse);
        long color_text_brand_indigo = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_brand_indigo);
        long color_text_brand_dandelion = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_brand_dandelion);
        long color_text_accent_green = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_accent_green);
        long color_text_accent_red = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_accent_red);
        // Each status token is followed by its on-color variant, so the eight status values run
        // success, error, warning, info with the variant second in every pair, matching the
        // constructor's last eight parameters.
        long color_text_usercomm_success = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_usercomm_success);
        long color_text_usercomm_success_oncolor = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_usercomm_success_oncolor);
        long color_text_usercomm_error = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_usercomm_error);
        long color_text_usercomm_error_oncolor = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_usercomm_error_oncolor);
        long color_text_usercomm_warning = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_usercomm_warning);
        long color_text_usercomm_warning_oncolor = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_usercomm_warning_oncolor);
        long color_text_usercomm_info = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_usercomm_info);
        long color_text_usercomm_info_oncolor = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_text_usercomm_info_oncolor);

        // Passes the twenty longs in declaration order; the locals carry the token names only as
        // labels, since TextColors receives values by position and would accept any reordering
        // without a compile error.
        TextColors colors = new TextColors(
                color_text_default,
                color_text_default_inverse,
                color_text_supplementary,
                color_text_supplementary_inverse,
                color_text_default_static_dark,
                color_text_default_static_light,
                color_text_link,
                color_text_link_inverse,
                color_text_brand_indigo,
                color_text_brand_dandelion,
                color_text_accent_green,
                color_text_accent_red,
                color_text_usercomm_success,
                color_text_usercomm_success_oncolor,
                color_text_usercomm_error,
                color_text_usercomm_error_oncolor,
                color_text_usercomm_warning,
                color_text_usercomm_warning_oncolor,
                color_text_usercomm_info,
                color_text_usercomm_info_oncolor
        );
        // Closes the text group before returning, so the iconColors group that buildColors opens
        // next is a sibling rather than a child.
        composer.endReplaceGroup();
        return colors;
    }


    /**
     * Resolves the icon counterpart of textColors: twenty tokens in the same order and groupings,
     * default and supplementary with inverses, the two static ones, link, brand, accent and four
     * status pairs with on-color variants, returned as IconColors.
     */
    public static IconColors iconColors(Composer composer) {
        composer.startReplaceGroup(1058709256);
        long color_icon_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_default);
        long color_icon_default_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_default_inverse);
        long color_icon_supplementary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_supplementary);
        long color_icon_supplementary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_supplementary_inverse);
        // The static icon ids put the shade before the word static, as in default_dark_static,
        // while the text ids put static first, as in default_static_dark; a search across both
        // families has to allow for the two word orders.
        long color_icon_default_dark_static = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_default_dark_static);
        long color_icon_default_light_static = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_default_light_static);
        long color_icon_link = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_link);
        long color_icon_link_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_link_inverse);
        long color_icon_brand_indigo = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_brand_indigo);
        long color_icon_brand_dandelion = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_brand_dandelion);
        long color_icon_accent_green = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_accent_green);
        long color_icon_accent_red = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_accent_red);
        long color_icon_usercomm_success = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_usercomm_success);
        long color_icon_usercomm_success_oncolor = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_usercomm_success_oncolor);
        long color_icon_usercomm_error = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_usercomm_error);
        long color_icon_usercomm_error_oncolor = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_usercomm_error_oncolor);
        long color_icon_usercomm_warning = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_usercomm_warning);
        long color_icon_usercomm_warning_oncolor = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_usercomm_warning_oncolor);
        long color_icon_usercomm_info = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_usercomm_info);
        long color_icon_usercomm_info_oncolor = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_icon_usercomm_info_oncolor);


        // Constructor arguments mirror the lookup order one for one, so the nth icon token
        // corresponds to the nth text token of textColors; the fifth in both, for example, is the
        // dark static token.
        IconColors iconColors = new IconColors(
                color_icon_default,
                color_icon_default_inverse,
                color_icon_supplementary,
                color_icon_supplementary_inverse,
                color_icon_default_dark_static,
                color_icon_default_light_static,
                color_icon_link,
                color_icon_link_inverse,
                color_icon_brand_indigo,
                color_icon_brand_dandelion,
                color_icon_accent_green,
                color_icon_accent_red,
                color_icon_usercomm_success,
                color_icon_usercomm_success_oncolor,
                color_icon_usercomm_error,
                color_icon_usercomm_error_oncolor,
                color_icon_usercomm_warning,
                color_icon_usercomm_warning_oncolor,
                color_icon_usercomm_info,
                color_icon_usercomm_info_oncolor
        );
        // Ends the icon group before returning so the page group opened next by buildColors sits
        // beside it.
        composer.endReplaceGroup();
        return iconColors;
    }

    /**
     * Resolves eight fill tokens into FillColors: a neutral fill and a decorative neutral fill,
     * each with an inverse, then one fill each for the indigo and dandelion brand names and for
     * the green and red accents. Unlike the background set, there are no state or status tokens
     * here.
     */
    public static FillColors fillColors(Composer composer) {
        composer.startReplaceGroup(223937524);
        long color_fill_neutral = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_fill_neutral);
        long color_fill_neutral_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_fill_neutral_inverse);
        // The decorative neutral pair follows the plain neutral pair, keeping the
        // plain-then-inverse order used across this class.
        long color_fill_neutral_decorative = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_fill_neutral_decorative);
        long color_fill_neutral_decorative_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_fill_neutral_decorative_inverse);
        long color_fill_brand_indigo = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_fill_brand_indigo);
        long color_fill_brand_dandelion = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_fill_brand_dandelion);
        long color_fill_accent_green = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_fill_accent_green);
        long color_fill_accent_red = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_fill_accent_red);

        // Eight values passed positionally; the four brand and accent fills are single tokens with
        // no inverse, so they occupy the last four parameters.
        FillColors fillColors = new FillColors(
                color_fill_neutral,
                color_fill_neutral_inverse,
                color_fill_neutral_decorative,
                color_fill_neutral_decorative_inverse,
                color_fill_brand_indigo,
                color_fill_brand_dandelion,
                color_fill_accent_green,
                color_fill_accent_red
        );
        // Closes the fill group with its eight lookups inside, so the divider group opened next is
        // a sibling, not a child.
        composer.endReplaceGroup();
        return fillColors;
    }

    /**
     * Resolves ten divider tokens into DividerColors: dividers on pages at primary and secondary
     * levels and on surfaces at primary, secondary and tertiary levels, each directly followed by
     * its inverse. These tiers mirror the page and surface tiers that pageColors reads.
     */
    public static DividerColors dividerColors(Composer composer) {
        composer.startReplaceGroup(-63015230);
        long color_divider_onpage_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onpage_primary);
        long color_divider_onpage_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onpage_primary_inverse);
        long color_divider_onpage_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onpage_secondary);
        long color_divider_onpage_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onpage_secondary_inverse);
        // Surface dividers add a tertiary tier that page dividers lack, giving three surface pairs
        // against two page pairs, ten values in all.
        long color_divider_onsurface_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onsurface_primary);
        long color_divider_onsurface_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onsurface_primary_inverse);
        long color_divider_onsurface_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onsurface_secondary);
        long color_divider_onsurface_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onsurface_secondary_inverse);
        long color_divider_onsurface_tertiary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onsurface_tertiary);
        long color_divider_onsurface_tertiary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_divider_onsurface_tertiary_inverse);

        // The constructor takes the ten values in lookup order, page pairs first, then surface
        // pairs.
        DividerColors dividerColors = new DividerColors(
                color_divider_onpage_primary,
                color_divider_onpage_primary_inverse,
                color_divider_onpage_secondary,
                color_divider_onpage_secondary_inverse,
                color_divider_onsurface_primary,
                color_divider_onsurface_primary_inverse,
                color_divider_onsurface_secondary,
                color_divider_onsurface_secondary_inverse,
                color_divider_onsurface_tertiary,
                color_divider_onsurface_tertiary_inverse
        );
        composer.endReplaceGroup();
        return dividerColors;
    }

    /**
     * Resolves twenty border tokens into BorderColors: the first ten follow the page and surface
     * tier layout of dividerColors exactly, and the second ten repeat that layout for tokens whose
     * names carry match. Each token is again followed directly by its inverse.
     */
    public static BorderColors borderColors(Composer composer) {
        composer.startReplaceGroup(1315510050);
        long color_border_onpage_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onpage_primary);
        long color_border_onpage_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onpage_primary_inverse);
        long color_border_onpage_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onpage_secondary);
        long color_border_onpage_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onpage_secondary_inverse);
        long color_border_onsurface_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_primary);
        long color_border_onsurface_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_primary_inverse);
        long color_border_onsurface_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_secondary);
        long color_border_onsurface_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_secondary_inverse);
        long color_border_onsurface_tertiary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_tertiary);
        long color_border_onsurface_tertiary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_tertiary_inverse);
        // The match tokens begin here and run page primary, page secondary, then surface primary,
        // secondary and tertiary, each with an inverse, so the eleventh to twentieth lookups line
        // up one for one with the first ten.
        long color_border_onpage_match_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onpage_match_primary);
        long color_border_onpage_match_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onpage_match_primary_inverse);
        long color_border_onpage_match_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onpage_match_secondary);
        long color_border_onpage_match_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onpage_match_secondary_inverse);
        long color_border_onsurface_match_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_match_primary);
        long color_border_onsurface_match_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_match_primary_inverse);
        long color_border_onsurface_match_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_match_secondary);
        long color_border_onsurface_match_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_match_secondary_inverse);
        long color_border_onsurface_match_tertiary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_match_tertiary);
        long color_border_onsurface_match_tertiary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_border_onsurface_match_tertiary_inverse);

        // Passes the twenty values in lookup order; a border color placed in a match slot, or the
        // reverse, would still compile because every parameter is a long.
        BorderColors borderColors = new BorderColors(
                color_border_onpage_primary,
                color_border_onpage_primary_inverse,
                color_border_onpage_secondary,
                color_border_onpage_secondary_inverse,
                color_border_onsurface_primary,
                color_border_onsurface_primary_inverse,
                color_border_onsurface_secondary,
                color_border_onsurface_secondary_inverse,
                color_border_onsurface_tertiary,
                color_border_onsurface_tertiary_inverse,
                color_border_onpage_match_primary,
                color_border_onpage_match_primary_inverse,
                color_border_onpage_match_secondary,
                color_border_onpage_match_secondary_inverse,
                color_border_onsurface_match_primary,
                color_border_onsurface_match_primary_inverse,
                color_border_onsurface_match_secondary,
                color_border_onsurface_match_secondary_inverse,
                color_border_onsurface_match_tertiary,
                color_border_onsurface_match_tertiary_inverse
        );
        // Closes the border group so the content group that buildColors opens next is its sibling.
        composer.endReplaceGroup();
        return borderColors;
    }

    /**
     * Resolves five content tokens, the default and destructive interactive colors each with a
     * disabled variant plus one default accent, straight into the ContentColors constructor
     * without locals. Java evaluates constructor arguments left to right, so the lookups still run
     * in the order written: default, default disabled, destructive, destructive disabled, accent.
     */
    @NotNull
    public static ContentColors contentColors(@Nullable Composer composer) {
        // Opens the content group; buildColors calls this builder before componentColors, so these
        // five lookups precede the sixty-five component lookups inside the AppColors group.
        composer.startReplaceGroup(1085233858);
        // Inlining the lookups works like the locals used in the other builders, except that
        // moving a lookup between arguments changes both which parameter receives it and when it
        // runs.
        ContentColors contentColors = new ContentColors(
                ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_content_interactive_default),
                ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_content_interactive_default_disabled),
                ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_content_interactive_destructive),
                ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_content_interactive_destructive_disabled),
                ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.color_content_accent_default)
        );
        // Closes the content group only after all five argument lookups have run.
        composer.endReplaceGroup();
        return contentColors;
    }

    /**
     * Resolves sixty-five component tokens into ComponentColors in four runs: twenty content
     * colors, twenty-four background colors, twenty border colors and a single divider color.
     * Unlike the other builders, the lookup order and the constructor's argument order differ near
     * the end, so the local names, not their place in the lookup list, tie each value to its slot.
     */
    public static ComponentColors componentColors(Composer composer) {
        // Opens the component group, which holds more lookups than any other builder group in this
        // class.
        composer.startReplaceGroup(-889381118);
        // The content run starts with the default interactive states, default, hover, pressed,
        // disabled, then the destructive ones; this run is passed to the constructor in the same
        // order it is read.
        long components_color_content_interactive_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_interactive_default);
        long components_color_content_interactive_default_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_interactive_default_hover);
        long components_color_content_interactive_default_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_interactive_default_pressed);
        long components_color_content_interactive_default_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_interactive_default_disabled);
        long components_color_content_interactive_destructive = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_interactive_destructive);
        // Destructive pressed and disabled are read before destructive hover, unlike the default
        // interactive states; the constructor takes them in this same order, so hover is the
        // eighth content argument, not the sixth.
        long components_color_content_interactive_destructive_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_interactive_destructive_pressed);
        long components_color_content_interactive_destructive_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_interactive_destructive_disabled);
        long components_color_content_interactive_destructive_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_interactive_destructive_hover);
        // The non-interactive default content states, hover, pressed and disabled, and their
        // inverse counterparts come before the base default and inverse tokens, which appear
        // further down after positive and attention.
        long components_color_content_default_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_default_hover);
        long components_color_content_default_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_default_pressed);
        long components_color_content_default_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_default_disabled);
        long components_color_content_default_inverse_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_default_inverse_hover);
        long components_color_content_default_inverse_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_default_inverse_pressed);
        long components_color_content_default_inverse_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_default_inverse_disabled);
        // Positive and attention content colors sit between the state tokens and the base default,
        // supplementary and inverse tokens that close the content run.
        long components_color_content_positive = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_positive);
        long components_color_content_attention = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_attention);
        long components_color_content_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_default);
        long components_color_content_supplementary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_supplementary);
        long components_color_content_default_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_default_inverse);
        long components_color_content_supplementary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_content_supplementary_inverse);
        // The background run opens with the interactive default and destructive state sets, each
        // in default, hover, pressed, disabled order, eight values in all.
        long components_color_background_interactive_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_interactive_default);
        long components_color_background_interactive_default_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_interactive_default_hover);
        long components_color_background_interactive_default_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_interactive_default_pressed);
        long components_color_background_interactive_default_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_interactive_default_disabled);
        long components_color_background_interactive_destructive = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_interactive_destructive);
        long components_color_background_interactive_destructive_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_interactive_destructive_hover);
        long components_color_background_interactive_destructive_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_interactive_destructive_pressed);
        long components_color_background_interactive_destructive_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_interactive_destructive_disabled);
        // Primary background states come next: hover, pressed and disabled for primary, then the
        // inverse states.
        long components_color_background_primary_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_primary_hover);
        long components_color_background_primary_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_primary_pressed);
        long components_color_background_primary_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_primary_disabled);
        long components_color_background_primary_inverse_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_primary_inverse_hover);
        // Among the inverse primary states, disabled is read before pressed, the reverse of the
        // plain primary states; the constructor keeps that order, so inverse disabled is the
        // thirty-third argument and inverse pressed the thirty-fourth.
        long components_color_background_primary_inverse_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_primary_inverse_disabled);
        long components_color_background_primary_inverse_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_primary_inverse_pressed);
        // Brand indigo, positive, attention and critical backgrounds are single tokens with no
        // state or inverse variants.
        long components_color_background_brand_indigo = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_brand_indigo);
        long components_color_background_positive = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_positive);
        long components_color_background_attention = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_attention);
        long components_color_background_critical = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_critical);
        // The base primary, secondary and tertiary backgrounds are read as three plain values
        // followed by their three inverses, unlike the interleaved value-then-inverse order used
        // by pageColors.
        long components_color_background_primary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_primary);
        long components_color_background_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_secondary);
        long components_color_background_tertiary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_tertiary);
        long components_color_background_primary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_primary_inverse);
        long components_color_background_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_secondary_inverse);
        long components_color_background_tertiary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_background_tertiary_inverse);
        // The border run repeats the interactive state pattern, but positive and attention borders
        // are read between the default and destructive state sets.
        long components_color_border_interactive_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_interactive_default);
        long components_color_border_interactive_default_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_interactive_default_hover);
        long components_color_border_interactive_default_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_interactive_default_pressed);
        long components_color_border_interactive_default_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_interactive_default_disabled);
        long components_color_border_positive = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_positive);
        long components_color_border_attention = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_attention);
        long components_color_border_interactive_destructive = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_interactive_destructive);
        long components_color_border_interactive_destructive_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_interactive_destructive_hover);
        long components_color_border_interactive_destructive_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_interactive_destructive_pressed);
        long components_color_border_interactive_destructive_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_interactive_destructive_disabled);
        // The default border and its hover, pressed and disabled states are read here, followed by
        // the inverse default tokens.
        long components_color_border_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_default);
        long components_color_border_default_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_default_hover);
        long components_color_border_default_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_default_pressed);
        long components_color_border_default_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_default_disabled);
        // From here on the lookup order and the constructor order diverge: the inverse default
        // border is read before its states but passed after the secondary border, in the
        // sixty-third slot.
        long components_color_border_default_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_default_inverse);
        long components_color_border_default_inverse_hover = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_default_inverse_hover);
        long components_color_border_default_inverse_pressed = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_default_inverse_pressed);
        long components_color_border_secondary = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_secondary);
        // The single divider token is read in the middle of the border tokens, as the sixty-third
        // lookup, yet passed as the sixty-fifth and last constructor argument; the inverse
        // disabled border, read last, is passed sixty-first.
        long components_color_divider_default = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_divider_default);
        long components_color_border_secondary_inverse = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_secondary_inverse);
        long components_color_border_default_inverse_disabled = ThemeAttributeResolver.resolveColorAttribute(composer, ResourceIds.components_color_border_default_inverse_disabled);

        // Binds the sixty-five longs to ComponentColors strictly by position; since several values
        // are passed in a different order from their lookups, adding or moving a token means
        // editing this argument list to match the constructor's parameter order, while the lookup
        // order above can stay as it is.
        ComponentColors colors = new ComponentColors(
                components_color_content_interactive_default,
                components_color_content_interactive_default_hover,
                components_color_content_interactive_default_pressed,
                components_color_content_interactive_default_disabled,
                components_color_content_interactive_destructive,
                components_color_content_interactive_destructive_pressed,
                components_color_content_interactive_destructive_disabled,
                components_color_content_interactive_destructive_hover,
                components_color_content_default_hover,
                components_color_content_default_pressed,
                components_color_content_default_disabled,
                components_color_content_default_inverse_hover,
                components_color_content_default_inverse_pressed,
                components_color_content_default_inverse_disabled,
                components_color_content_positive,
                components_color_content_attention,
                components_color_content_default,
                components_color_content_supplementary,
                components_color_content_default_inverse,
                components_color_content_supplementary_inverse,
                components_color_background_interactive_default,
                components_color_background_interactive_default_hover,
                components_color_background_interactive_default_pressed,
                components_color_background_interactive_default_disabled,
                components_color_background_interactive_destructive,
                components_color_background_interactive_destructive_hover,
                components_color_background_interactive_destructive_pressed,
                components_color_background_interactive_destructive_disabled,
                components_color_background_primary_hover,
                components_color_background_primary_pressed,
                components_color_background_primary_disabled,
                components_color_background_primary_inverse_hover,
                components_color_background_primary_inverse_disabled,
                components_color_background_primary_inverse_pressed,
                components_color_background_brand_indigo,
                components_color_background_positive,
                components_color_background_attention,
                components_color_background_critical,
                components_color_background_primary,
                components_color_background_secondary,
                components_color_background_tertiary,
                components_color_background_primary_inverse,
                components_color_background_secondary_inverse,
                components_color_background_tertiary_inverse,
                components_color_border_interactive_default,
                components_color_border_interactive_default_hover,
                components_color_border_interactive_default_pressed,
                components_color_border_interactive_default_disabled,
                components_color_border_positive,
                components_color_border_attention,
                components_color_border_interactive_destructive,
                components_color_border_interactive_destructive_hover,
                components_color_border_interactive_destructive_pressed,
                components_color_border_interactive_destructive_disabled,
                components_color_border_default,
                components_color_border_default_hover,
                components_color_border_default_pressed,
                components_color_border_default_disabled,
                components_color_border_default_inverse_hover,
                components_color_border_default_inverse_pressed,
                components_color_border_default_inverse_disabled,
                components_color_border_secondary,
                components_color_border_default_inverse,
                components_color_border_secondary_inverse,
                components_color_divider_default
        );
        // Closes the component group after all sixty-five lookups; it is the last builder group
        // buildColors opens before its own palette reads.
        composer.endReplaceGroup();
        return colors;
    }
}
