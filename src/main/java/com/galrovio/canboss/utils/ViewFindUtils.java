/*
 * Finds a view by id under a root view and returns it cast to the type the caller expects.
 */
package com.galrovio.canboss.utils;

import android.support.annotation.IdRes;
import android.view.View;

/**
 * 在某个视图下按 id 查找子视图
 */
public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, @IdRes int id) {
        return (T) view.findViewById(id);
    }
}
