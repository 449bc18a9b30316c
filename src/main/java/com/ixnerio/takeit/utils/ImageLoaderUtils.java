/*
 * Decides whether an image load bound to a Context should go ahead by checking whether the
 * Activity behind that context is finishing or destroyed.
 */
package com.ixnerio.takeit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 校验加载图片的请求是否有效
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        // A null context and any context that is not backed by an Activity, such as an application
        // context, both count as valid.
        return true;
    }

    /**
     * 判断activity是否已结束或销毁
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }

}
