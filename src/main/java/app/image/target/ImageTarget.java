/*
 * Contract for an image target. It receives lifecycle callbacks plus start, success, error and
 * clear events carrying drawables or results, and it holds its current sized request and an
 * optional size resolver.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import lifecycle.LifecycleCallbacks;
import request.SizeResolver;
import request.SizedRequest;

public interface ImageTarget extends LifecycleCallbacks {
    void onClear(Drawable itemModification);
    void onSuccess(Object result);
    void onError(Drawable placeholder);
    void setRequest(SizedRequest  request);
    void setSizeResolver(SizeResolver sizeResolver);
    void clearRequest(SizedRequest request);
    void onStart(Drawable placeholder);
    @Nullable
    SizeResolver getSizeResolver();
}
