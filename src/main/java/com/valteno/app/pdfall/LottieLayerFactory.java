/*
 * Callback contract that turns a Lottie layer model into drawable content, or returns null when it
 * produces none.
 */
package com.valteno.app.pdfall;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface LottieLayerFactory {
  @Nullable Content createLayer(LottieDrawable drawable,
                                   LottieComposition composition, BaseLayer layerModel);
}
