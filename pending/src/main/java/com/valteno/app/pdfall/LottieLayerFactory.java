package com.valteno.app.pdfall;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

public interface LottieLayerFactory {
  /**
   * The result may be null, so callers must handle a missing layer.
   */
  @Nullable AnimationContent createLayer(LottieDrawable drawable,
                                   AnimationComposition composition, com.airbnb.lottie.model.layer.a layerModel);
}
