/*
 * Animates a PointF between keyframe start and end values by interpolating x and y separately. A
 * value callback, if present and returning non-null, replaces the interpolated point.
 */
package com.valteno.app.pdfall;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF> {
    /**
     * The same object is returned by every call and overwritten by the next one, so callers that
     * keep a result must copy it.
     */
    private final PointF reusablePoint = new PointF();
    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        // The same progress is used for the linear case and for both axes.
        return getValueInternal(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
    }

    @Override
    protected PointF getValueInternal(Keyframe<PointF> keyframe, float linearKeyframeProgress, float xInterpolatedProgress, float yInterpolatedProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        PointF startValue = keyframe.startValue;
        PointF endValue = keyframe.endValue;

        // The callback gets both frames, both values and three progress figures; a null result
        // falls through to interpolation.
        if (this.valueCallback != null) {
            PointF v = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    startValue, endValue, linearKeyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            if (v != null) return v;
        }

        // For example, start (0,0), end (10,20), x progress 0.5 and y progress 0.25 give (5,5).
        reusablePoint.set(startValue.x + (xInterpolatedProgress * (endValue.x - startValue.x)),
                startValue.y + (yInterpolatedProgress * (endValue.y - startValue.y)));
        return reusablePoint;
    }
}
