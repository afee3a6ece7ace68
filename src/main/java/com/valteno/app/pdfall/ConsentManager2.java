/*
 * Wraps the UMP consent information in one lazily created, process-wide instance and runs the
 * consent flow around it. gatherConsent gets that instance from the application context and asks
 * it for a consent info update with the given debug settings. When the update succeeds, the
 * consent form is loaded and shown if required. Either the form's dismissal or the update's
 * failure reaches a single FormError callback. onGatherComplete then logs and calls the gather
 * callback in a fixed order: onCanRequestAds if ads are allowed, onPrivacyOptionsRequired if it is
 * required, and onConsentGathered in every case.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager2 {

    private final ConsentInformation consentInformation;

    /**
     * Set by the first getInstance call and returned unchanged by every later call.
     */
    private static ConsentManager2 instance;

    /**
     * Returns an instance of the {@link ConsentManager2}.
     *
     * @param context the context of the current state of the application.
     * @return a {@link ConsentManager2} instance.
     */
    public static ConsentManager2 getInstance(@NonNull Context context) {
        // Only the first caller's context builds the instance, and contexts passed on later calls
        // are ignored.
        if (instance == null) {
            instance = new ConsentManager2(context);
        }
        return instance;
    }

    /**
     * Constructs a new instance of the {@link ConsentManager2}.
     *
     * @param context the context of the current state of the application.
     */
    private ConsentManager2(@NonNull Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Returns true if ads can be requested.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Returns true if a privacy options entry point is required.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Requests consent information and loads a consent form if required.
     */
    public void requestConsentInfoUpdate(
            @NonNull Activity activity,
            @Nullable String deviceId,
            boolean forceTesting,
            int debugGeography,
            @NonNull ConsentFormCallback callback) {

        ConsentDebugSettings.Builder debugSettingsBuilder
                = new ConsentDebugSettings.Builder(activity);
        // TextUtils.isEmpty is true for both null and "", so either of them skips registering a
        // test device.
        if (!TextUtils.isEmpty(deviceId)) {
            debugSettingsBuilder.addTestDeviceHashedId(deviceId);
        }
        debugSettingsBuilder
                .setDebugGeography(debugGeography)
                .setForceTesting(forceTesting);

        // For testing purposes
        ConsentRequestParameters params
                = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettingsBuilder.build())
                .build();

        // On success the flow goes on to the form. On failure the update's FormError goes straight
        // to the callback, so the callback sees the error from one step or the other.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> loadAndShowConsentForm(activity, callback),
                callback::onFormDismissed
        );
    }

    /**
     * Helper method to call the UMP SDK methods to load and show the consent form.
     */
    private static void loadAndShowConsentForm(
            @NonNull Activity activity,
            @NonNull ConsentFormCallback callback) {
        // The UMP SDK calls this listener once the form closes, or straight away when no form is
        // needed, with a null error if nothing failed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback::onFormDismissed);
    }

    /**
     * Gathers consent and reports the outcome to the given callback.
     */
    public static void gatherConsent(
            @NonNull Activity activity,
            @Nullable String deviceId,
            boolean forceTesting,
            int debugGeography,
            @NonNull ConsentGatherCallback callback) {

        // Passing the application context rather than the activity keeps the long-lived singleton
        // from holding on to the activity.
        ConsentManager2 consentManager2 =
                ConsentManager2.getInstance(activity.getApplicationContext());

        consentManager2.requestConsentInfoUpdate(activity, deviceId, forceTesting,debugGeography,
                (error -> {
                    onGatherComplete(consentManager2, callback, error);
                }));
    }

    @NonNull
    private static String getCanRequestAdsMessage() {
        return "gatherConsent canRequestAds after gather";
    }

    @NonNull
    private static String getPrivacyOptionsMessage() {
        return "gatherConsent PrivacyOptionsRequired";
    }

    private static void onGatherComplete(@NonNull ConsentManager2 consentManager2,
                                         @NonNull ConsentGatherCallback callback,
                                         @Nullable FormError error) {
        Logger3.e("GMAConsentManager", ()->getCompletedMessage());
        if(error != null) {
            Logger3.e("GMAConsentManager", ()->getErrorMessage(error));
        }
        // The two checks are independent, so a caller may receive none, one or both of these
        // callbacks. The error is still forwarded even when ads are allowed.
        if(consentManager2.canRequestAds()) {
            Logger3.e("GMAConsentManager",  ()->getCanRequestAdsMessage());
            callback.onCanRequestAds(consentManager2);
        }
        if(consentManager2.isPrivacyOptionsRequired()) {
            Logger3.e("GMAConsentManager",()->getPrivacyOptionsMessage());
            callback.onPrivacyOptionsRequired(consentManager2, error);
        }
        // Runs last on every path, including failures, so it is the one place where completion can
        // be relied on.
        callback.onConsentGathered(consentManager2, error);
    }

    @NonNull
    private static String getCompletedMessage() {
        return "gatherConsent completed";
    }

    @NonNull
    private static String getErrorMessage(@NonNull FormError error) {
        return String.format("gatherConsent completed with error %s: %s", error.getErrorCode(),
                error.getMessage());
    }

    /**
     * Receives the outcome of gatherConsent. The methods are called in declaration order, and only
     * the last one is called in every case.
     */
    public interface ConsentGatherCallback {
        void onCanRequestAds(@NonNull ConsentManager2 consentManager2);
        void onPrivacyOptionsRequired(@NonNull ConsentManager2 consentManager2,
                @Nullable FormError error);
        void onConsentGathered(@NonNull ConsentManager2 consentManager2,
                               @Nullable FormError error);
    }

    /**
     * Receives a single result. A null argument means the step finished without a form error.
     */
    public interface ConsentFormCallback {
        void onFormDismissed(@Nullable FormError formError);
    }
}
