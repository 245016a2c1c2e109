/*
 * Base drawable that keeps tint, color filter and alpha state and leaves the painting to
 * subclasses through drawTiles. draw moves the canvas origin to the top-left of the bounds and
 * passes the bounds' size, so subclasses draw in local coordinates. The tint becomes a PorterDuff
 * filter whenever the tint list, the mode or the state changes, and an explicit color filter takes
 * precedence over it. The constant state returns this same instance.
 */
package com.quavavel.ratingbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

abstract class RatingDrawable extends Drawable {
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private PorterDuffColorFilter tintFilter;
    private ColorFilter colorFilter;

    private RatingConstantState constantState = new RatingConstantState();

    int alpha = 255;

    /**
     * Builds the filter from the tint color for the current state, falling back to transparent. It
     * returns true when a redraw is needed: whenever a tint applies, or when clearing removes an
     * existing filter.
     */
    private boolean applyTint() {
        if (tintList != null && tintMode != null) {
            int color = tintList.getColorForState(getState(), Color.TRANSPARENT);
            tintFilter = new PorterDuffColorFilter(color, tintMode);
            return true;
        } else {
            boolean invalidate = tintFilter != null;
            tintFilter = null;
            return invalidate;
        }
    }

    protected ColorFilter getActiveColorFilter() {
        return colorFilter != null ? colorFilter : tintFilter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Zero-sized bounds draw nothing. This also keeps RepeatedDrawable from dividing the width
        // by a scale of zero.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        // Saving and restoring undoes this translation and any scale a subclass applies, so
        // neither reaches later drawing on the canvas.
        int restoreCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        drawTiles(canvas, bounds.width(), bounds.height());

        canvas.restoreToCount(restoreCount);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        // Only a tint list that varies by state makes this drawable react to state changes.
        return tintList != null && tintList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        return applyTint();
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        colorFilter = cf;
        invalidateSelf();
    }

    @Override
    public void setTint(int tintColor) {
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        tintList = tint;
        if (applyTint()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (applyTint()) {
            invalidateSelf();
        }
    }

    protected abstract void drawTiles(Canvas canvas, int width, int height);

    private class RatingConstantState extends ConstantState {
        @Override
        public int getChangingConfigurations() {
            return 0;
        }

        @Override
        public Drawable newDrawable() {
            // Because the same instance comes back, every drawable obtained from this state shares
            // one set of tint, filter and alpha values.
            return RatingDrawable.this;
        }
    }
}
