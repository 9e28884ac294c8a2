/*
 * Describes the onboarding slides as a closed set of singleton subclasses. Each subclass fixes an
 * animation, a title, an optional icon and a list of InfoItem subtitle rows through the shared
 * constructor. Each subclass exposes one INSTANCE built from RawResources and StringResources IDs.
 * Its equals treats any object of the same subclass as equal, so field values never affect
 * comparisons. hashCode returns a per-class constant and toString returns a fixed label, both
 * consistent with that equality.
 */
package app.onboarding.flow;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources4.ResourceIds;

public abstract class OnboardingSlide {
    /**
     * Subtitle rows for the slide. Each InfoItem pairs a text resource ID with an optional icon
     * ID, and that icon is null in every slide except UKSlide.
     */
    @NotNull
    public final List<InfoItem> subtitles;
    /**
     * Null for every slide except UKSlide, so consumers must handle a missing icon.
     */
    @Nullable
    public final Integer iconRes;
    /**
     * Raw resource ID of the slide's animation. ManagedSlide and UKSlide share the same value.
     */
    public final int animationRes;
    public final int titleRes;

    public OnboardingSlide(
            int animationRes,
            int titleRes,
            Integer iconRes,
            List<InfoItem> subtitles) {
        this.animationRes = animationRes;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.subtitles = subtitles;
    }

    /**
     * Shared through INSTANCE. The constructor stays public, but any instance created with it
     * compares equal to INSTANCE whatever resources it holds.
     */
    public static final class AvailableAnywhereSlide extends OnboardingSlide {
        @NotNull
        public static final AvailableAnywhereSlide INSTANCE = new AvailableAnywhereSlide(
                RawResources.onboarding_anywhere_anytime_animation,
                StringResources.onboarding_available_everywhere_title,
                null,
                CollectionsKt.listOf(
                        new InfoItem(StringResources.onboarding_available_everywhere_subtitle, null)
                )
        );

        public AvailableAnywhereSlide(int animationRes, int titleRes, Integer iconRes, List<InfoItem> subtitles) {
            super(animationRes, titleRes, iconRes, subtitles);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equality is by subclass only: two AvailableAnywhereSlide objects holding different
            // resources are still equal.
            return this == obj || (obj instanceof AvailableAnywhereSlide);
        }

        @Override
        public int hashCode() {
            // A constant, so every equal instance shares one hash, as the equals contract
            // requires.
            return 2025957785;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnboardingAvailableAnywhereSlide";
        }
    }

    /**
     * A single deals row with no icon, shaped like AvailableAnywhereSlide.
     */
    public static final class DealsSlide extends OnboardingSlide {
        @NotNull
        public static final DealsSlide INSTANCE = new DealsSlide(RawResources.onboarding_deals_animation,
                StringResources.onboarding_deals_title,
                null,
                CollectionsKt.listOf(new InfoItem(StringResources.onboarding_deals_subtitle, null))
        );

        public DealsSlide(int animationRes, int titleRes, Integer iconRes, List<InfoItem> subtitles) {
            super(animationRes, titleRes, iconRes, subtitles);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equal only to other DealsSlide objects. No other slide type matches, even one with
            // identical resources.
            return this == obj || (obj instanceof DealsSlide);
        }

        @Override
        public int hashCode() {
            return -1743453098;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnboardingDealsSlide";
        }
    }

    /**
     * Supplies the title and subtitle that ManagedFrenchSlide reuses and the animation that
     * UKSlide reuses.
     */
    public static final class ManagedSlide extends OnboardingSlide {
        @NotNull
        public static final ManagedSlide INSTANCE = new ManagedSlide(RawResources.onboarding_manage_animation,
                StringResources.onboarding_manage_title,
                null,
                CollectionsKt.listOf(new InfoItem(StringResources.onboarding_manage_subtitle, null))
        );

        public ManagedSlide(int animationRes, int titleRes, Integer iconRes, List<InfoItem> subtitles) {
            super(animationRes, titleRes, iconRes, subtitles);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof ManagedSlide);
        }

        @Override
        public int hashCode() {
            return -1406907842;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnboardingManagedSlide";
        }
    }

    /**
     * Reuses ManagedSlide's title and subtitle and differs only in its animation. The two are
     * never equal to each other, because equals checks for this exact subclass.
     */
    public static final class ManagedFrenchSlide extends OnboardingSlide {
        @NotNull
        public static final ManagedFrenchSlide INSTANCE = new ManagedFrenchSlide(RawResources.onboarding_manage_french_animation,
                StringResources.onboarding_manage_title,
                null,
                CollectionsKt.listOf(new InfoItem(StringResources.onboarding_manage_subtitle, null))
        );

        public ManagedFrenchSlide(int animationRes, int titleRes, Integer iconRes, List<InfoItem> subtitles) {
            super(animationRes, titleRes, iconRes, subtitles);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof ManagedFrenchSlide);
        }

        @Override
        public int hashCode() {
            return -1840475388;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnboardingManagedFrenchSlide";
        }
    }

    /**
     * The only slide with a non-null iconRes and more than one subtitle row. It has three
     * InfoItems, each with the checkmark icon, and it reuses ManagedSlide's animation.
     */
    public static final class UKSlide extends OnboardingSlide {
        @NotNull
        public static final UKSlide INSTANCE = new UKSlide(RawResources.onboarding_manage_animation,
                StringResources.onboarding_hello_affirm_goodbye_hidden_fees,
                StringResources.onboarding_manage_plans_make_payments_and_more,
                CollectionsKt.listOf(
                        new InfoItem(StringResources.onboarding_trusted_by_over_17_million_people, ResourceIds.icon_checkmark),
                        new InfoItem(StringResources.onboarding_secure_way_to_pay_over_time, ResourceIds.icon_checkmark),
                        new InfoItem(StringResources.onboarding_no_surprises, ResourceIds.icon_checkmark)
                )
        );

        public UKSlide(int animationRes, int titleRes, Integer iconRes, List<InfoItem> subtitles) {
            super(animationRes, titleRes, iconRes, subtitles);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // As with the other slides, equality ignores the three rows and the icon.
            return this == obj || (obj instanceof UKSlide);
        }

        @Override
        public int hashCode() {
            return -1226451857;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnboardingUKSlide";
        }
    }
}
