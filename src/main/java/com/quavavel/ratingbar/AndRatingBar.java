/*
 * A LayerDrawable of two RepeatedDrawable rows becomes the bar's progress drawable. The background
 * layer shows empty stars, and the progress layer clips the filled row horizontally from the start
 * edge to the rating's share. setNumStars keeps both rows' repeat counts equal to the star count.
 */
package com.quavavel.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Rating bar whose stars are drawn by RepeatedDrawable tiles: empty stars behind, filled stars
 * clipped to the rating, exactly numStars of each.
 */
public class AndRatingBar extends AppCompatRatingBar {
    private RepeatedDrawable emptyStars;
    private RepeatedDrawable filledStars;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyStars = new RepeatedDrawable(star(context, android.R.drawable.btn_star_big_off));
        filledStars = new RepeatedDrawable(star(context, android.R.drawable.btn_star_big_on));
        LayerDrawable layers = new LayerDrawable(new Drawable[]{emptyStars,
                new ClipDrawable(filledStars, Gravity.START, ClipDrawable.HORIZONTAL)});
        // These ids tell ProgressBar which layer is the background and which is the progress it
        // clips by level.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
        // Applied again so the new tiles take the star count read from the attributes, since the
        // super constructor's call came before they existed.
        setNumStars(getNumStars());
    }

    private static Drawable star(Context context, int res) {
        // mutate() keeps changes to this drawable from reaching other users of the same shared
        // resource.
        return AppCompatResources.getDrawable(context, res).mutate();
    }

    @Override
    public void setNumStars(int numStars) {
        super.setNumStars(numStars);
        // Called by the super constructor too, before the tiles exist.
        if (emptyStars != null) {
            emptyStars.setRepeatCount(numStars);
            filledStars.setRepeatCount(numStars);
        }
    }
}
