/*
 * Tints surface-colored values toward the theme's elevation overlay color by an amount that grows
 * logarithmically with elevation. The theme attributes and the display density are read once in
 * the constructor, with false or 0 when missing. applyOverlay checks the enabled flag and a
 * surface-color match, then compositeOverlay blends using calculateOverlayAlpha.
 */
package ui.overlay;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayHelper {

    private final boolean enabled;
    private final int overlayColor;
    private final int surfaceColor;
    private final float density;

    public ElevationOverlayHelper(Context context) {
        enabled = MaterialAttributes.resolveBoolean(
                context, R.attr.elevationOverlayEnabled, false);
        overlayColor = MaterialColors.getColor(
                context, R.attr.elevationOverlayColor, 0);
        surfaceColor = MaterialColors.getColor(
                context, R.attr.colorSurface, 0);
        density = context.getResources().getDisplayMetrics().density;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Converts pixels to dp, then takes ln(1 + dp) * 4.5 + 2 as a percentage, capped at 1. For
     * example, elevation 8 at density 2 gives 4 dp, ln 5 ≈ 1.609, and 1.609 * 4.5 + 2 ≈ 9.24, so
     * alpha ≈ 0.092. Zero or negative elevation or density gives 0.
     */
    public float calculateOverlayAlpha(float elevation) {
        if (density <= 0 || elevation <= 0) return 0f;

        float ratio = elevation / density;
        float opacity = (float) Math.log1p(ratio) * 4.5f + 2f;

        return Math.min(opacity / 100f, 1f);
    }

    /**
     * Blends onto an opaque copy, then puts back the input's own alpha, so a half-transparent
     * surface stays half transparent.
     */
    public int compositeOverlay(int color, float elevation) {
        float alpha = calculateOverlayAlpha(elevation);
        int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
        int alphaChannel = Color.alpha(color);

        int blended = MaterialColors.layer(opaqueColor, overlayColor, alpha);
        return ColorUtils.setAlphaComponent(blended, alphaChannel);
    }

    /**
     * Ignores the input's alpha, so a translucent version of the surface color still matches.
     */
    private boolean matchesSurface(int color) {
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }

    public int applyOverlay(int color, float elevation) {
        if (!enabled || !matchesSurface(color)) return color;
        return compositeOverlay(color, elevation);
    }
}
