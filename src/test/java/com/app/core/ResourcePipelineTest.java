/*
 * Verifies under Robolectric that the app's package name, its manifest label and a theme attribute
 * all resolve. The label must equal app_name. Under AppTheme, the AndroidX colorAccent attribute
 * must resolve to the app's own colorAccent colour, which shows that library resources are merged
 * in.
 */
package com.app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The manifest and the aapt resources apk reach Robolectric with the libraries' resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void appAndLibraryResourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.app.core", context.getPackageName());
        assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        context.setTheme(R.style.AppTheme);
        // obtainStyledAttributes reads from the current theme, so setTheme must run first.
        android.content.res.TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        // The default 0 is returned if the attribute is missing, which would fail this comparison.
        assertEquals(context.getColor(R.color.colorAccent), a.getColor(0, 0));
        // The TypedArray is returned to its pool once it has been read.
        a.recycle();
    }
}
