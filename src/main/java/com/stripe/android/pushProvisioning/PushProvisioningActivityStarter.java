package com.stripe.android.pushProvisioning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * An {@link ActivityStarter} for a {@link PushProvisioningActivity}.
 */
public final class PushProvisioningActivityStarter
        extends ActivityStarter<PushProvisioningActivity, PushProvisioningActivityStarter.Args> {

    /**
     * Constructs a {@link PushProvisioningActivityStarter} that can start a {@link PushProvisioningActivity}.
     *
     * @param activity the {@link Activity} that is starting the {@link PushProvisioningActivity}
     */
    public PushProvisioningActivityStarter(@NonNull Activity activity, @NonNull Args args) {
        super(activity, PushProvisioningActivity.class, args, 8000);
    }

    /**
     * Contains the arguments needed to start a {@link PushProvisioningActivity}.
     */
    public static final class Args implements StarterArgs {

        public final String cardId;
        public final PushProvisioningEphemeralKeyProvider ephemeralKeyProvider;
        public final boolean isLiveMode;

        /**
         * Constructs {@link Args} for starting a {@link PushProvisioningActivity}.
         *
         * @param cardId                 the ID of the card to add
         * @param ephemeralKeyProvider   the provider of ephemeral keys
         * @param isLiveMode             true if using "live" mode
         */
        public Args(@NonNull String cardId,
                    @NonNull PushProvisioningEphemeralKeyProvider ephemeralKeyProvider,
                    boolean isLiveMode) {
            // Both are checked here, so writeToParcel can call getClass() on the provider
            // unguarded.
            this.cardId = Objects.requireNonNull(cardId);
            this.ephemeralKeyProvider = Objects.requireNonNull(ephemeralKeyProvider);
            this.isLiveMode = isLiveMode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardId);
            // The class name is written ahead of the provider so the reader can load that class
            // first; writes must stay in the order Args(Parcel) reads them: card ID, class name,
            // provider, live flag.
            dest.writeString(ephemeralKeyProvider.getClass().getName());
            dest.writeParcelable(ephemeralKeyProvider, flags);
            // Stored as 1 or 0; the reader treats any value above zero as true.
            dest.writeInt(isLiveMode ? 1 : 0);
        }

        @NonNull
        public static final Parcelable.Creator<Args> CREATOR = new Parcelable.Creator<Args>() {
            @Override
            public Args createFromParcel(Parcel in) {
                return new Args(in);
            }

            @Override
            public Args[] newArray(int size) {
                return new Args[size];
            }
        };

        public Args(@NonNull Parcel in) {
            // A missing card ID or class name throws NullPointerException here instead of yielding
            // partial Args.
            cardId = Objects.requireNonNull(in.readString());
            String objectClass = Objects.requireNonNull(in.readString());

            try {
                // The named class's own loader is used, so a provider type defined outside this
                // package can be rebuilt.
                ephemeralKeyProvider = in.readParcelable(Class.forName(objectClass).getClassLoader());
            } catch (ClassNotFoundException e) {
                // this should never happen, because we wrote the name of this object class
                // right before writing it
                throw new RuntimeException(e);
            }

            isLiveMode = in.readInt() > 0;
        }
    }

    /**
    * Contains information about an error result from a {@link PushProvisioningActivity}.
    * You can create an instance from {@link #fromIntent}.
    */
    public static final class ErrorResult {

        @NonNull public final PushProvisioningActivity.ErrorCode errorCode;
        @Nullable public final String errorMessage;

        /**
         * Parses a result {@link Intent} for information.
         *
         * @param data the {@link Intent} result
         * @return a {@link PushProvisioningActivityStarter.ErrorResult}
         */
        @NonNull
        public static ErrorResult fromIntent(@NonNull Intent data) {
            Bundle extras = data.getExtras();
            // The errorCode extra must hold a PushProvisioningActivity.ErrorCode, or the cast
            // throws ClassCastException; an absent errorMessage gives null.
            return new ErrorResult(
                    (PushProvisioningActivity.ErrorCode)extras.get("errorCode"),
                    extras.getString("errorMessage"));
        }

        public ErrorResult(
                @NonNull PushProvisioningActivity.ErrorCode errorCode,
                @Nullable String errorMessage
        ) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Holds the card token ID read back from a result Intent.
     */
    public static final class TokenResult {
        // The token ID for the card.
        public final String cardTokenId;

        /**
         * Parses a result {@link Intent} for information.
         *
         * @param data the {@link Intent} result
         * @return a {@link PushProvisioningActivityStarter.TokenResult}
         */
        @NonNull
        public static TokenResult fromIntent(@NonNull Intent data) {
            Bundle extras = data.getExtras();
            // An absent cardTokenId extra gives a null token ID.
            return new TokenResult(
                    extras.getString("cardTokenId")
            );
        }

        public TokenResult(String cardTokenId) {
            this.cardTokenId = cardTokenId;
        }
    }
}
