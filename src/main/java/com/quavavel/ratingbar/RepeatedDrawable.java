/*
 * Paints one wrapped drawable repeatedly across the bounds, scaled so each copy fills the full
 * height. With no repeat count it lays copies edge to edge until the width is covered. With a
 * count it spaces exactly that many copies evenly, each centred in its own slot.
 */
package com.quavavel.ratingbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class RepeatedDrawable extends RatingDrawable {

    private Drawable drawable;
    /**
     * A negative value means tile by intrinsic width; setRepeatCount replaces it.
     */
    private int repeatCount = -1;

    public RepeatedDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void drawTiles(Canvas canvas, int width, int height) {
        // Alpha and filter are pushed on every draw. A null filter clears any earlier filter on
        // the wrapped drawable.
        drawable.setAlpha(alpha);
        ColorFilter colorFilter = getActiveColorFilter();
        drawable.setColorFilter(colorFilter);

        int tileHeight = drawable.getIntrinsicHeight();
        // Example: a 20px-tall tile in 40px-tall bounds gives scale 2. The loops then work in
        // unscaled units, so 200px-wide bounds become a tilesWidth of 100.
        float scale = height / (float) tileHeight;
        canvas.scale(scale, scale);

        float tilesWidth = width / scale;

        if (repeatCount < 0) {
            int tileWidth = drawable.getIntrinsicWidth();
            // The last copy can extend past tilesWidth, because the loop stops only once x reaches
            // it.
            for (int x = 0; x < tilesWidth; x = x + tileWidth) {
                drawable.setBounds(x, 0, x + tileWidth, tileHeight);
                drawable.draw(canvas);
            }
        } else {
            // Example: tilesWidth 100 with a count of 5 gives 20-wide slots with centres at 10,
            // 30, 50, 70 and 90. Each copy keeps its intrinsic width around its centre.
            float tileWidth = tilesWidth / repeatCount;
            for (int x = 0; x < repeatCount; x++) {
                float tileCentreX = tileWidth * (x + 0.5f);
                int imageStartX = Math.round(tileCentreX - (drawable.getIntrinsicWidth() / 2f));
                int imageEndX = Math.round(tileCentreX + (drawable.getIntrinsicWidth() / 2f));
                drawable.setBounds(imageStartX, 0, imageEndX, tileHeight);
                drawable.draw(canvas);
            }
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        invalidateSelf();
    }

    @Override
    public Drawable mutate() {
        // Mutating the wrapped drawable keeps the alpha and filter pushed in drawTiles off other
        // drawables that share its source state.
        drawable = drawable.mutate();
        return this;
    }
}
