/*
 * Collects the app version, the OS release, the network country code and country, and the display
 * density and size, all in the constructor. Every field is final, so the values stay fixed once
 * the object is built.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.valteno.support.application.BaseApplication;

/** Facts about the device and the installed app, read once. */
public final class DeviceInfo {
    public final String appVersion;
    public final String osBuildVersion;
    /** Mobile country code of the network, or "" without one. */
    public final String mcc;
    public final String countryCode;
    public final float scale;
    public final ScreenSize screenSize;

    public DeviceInfo(Context context) {
        appVersion = BaseApplication.getVersionName(context);
        osBuildVersion = Build.VERSION.RELEASE;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getNetworkOperator();
        // The network operator string begins with the three-digit mobile country code, so "21401"
        // gives "214"; a shorter or missing string gives "".
        mcc = operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
        String country = telephony == null ? null : telephony.getNetworkCountryIso();
        // Without a network country, the country of the first configured locale is used instead.
        countryCode = country == null || country.isEmpty()
                ? context.getResources().getConfiguration().getLocales().get(0).getCountry() : country;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        scale = metrics.density;
        // The pixel size of the display at construction, so it reflects the orientation at that
        // moment.
        screenSize = new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
