package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.valteno.support.ads.core.AdNativeConfig;

/** What AdContainerManager needs from the screen whose banner and native ads it manages. */
public interface AdViewHost {

    String getAdScreenName();

    Activity getActivity();

    Context getAdContext();

    String getNativeFactoryTag(AdNativeConfig.FactoryId factoryId);

    <T extends View> T findView(int id);
}
