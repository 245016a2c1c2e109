/*
 * Feeds image path strings to a ViewPager as rounded-corner pages. setImagePaths fills the list
 * and getCount follows its size. For each position, instantiateItem inflates a page, styles it,
 * starts its image load and attaches it, and destroyItem detaches it again.
 */
package com.quavavel.itemDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.app.core.DimenIds;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.StringIds;
import util.Logger;

import java.util.ArrayList;
import java.util.Objects;

class ImagePagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    ArrayList<String> imagePaths = new ArrayList<>();

    public ImagePagerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ShapeableImageView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing container with attachToRoot false gives the page the container's layout params
        // without adding it; the addView below does the attaching, and the returned view is the
        // key later given to isViewFromObject and destroyItem.
        View itemView = inflater.inflate(StringIds.itemImagePager, container,
                false);

        ShapeableImageView imageView = itemView
                .findViewById(LayoutIds.imageView);

        // Set the radius for the ShapeableImageView
        float cornerRadius = itemView.getContext().getResources().getDimension(DimenIds.imageCornerRadius);

        // Apply the shape appearance to the ShapeableImageView
        imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build());

        Logger.log("imagePath", "imagePath: " + imagePaths.get(position));

        // The same default drawable stands in while loading and when the load fails, so a bad path
        // shows that image rather than an empty page.
        Glide.with(context)
                .load(imagePaths.get(position))
                .placeholder(DrawableIds.defaultImage)
                .error(DrawableIds.defaultImage)
                .into(imageView);

        Objects.requireNonNull(container).addView(itemView);

        return itemView;
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so new paths replace the images shown.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ShapeableImageView) object));
    }

    public void setImagePaths(ArrayList<String> imagePathArray) {
        // The first notify runs with the list empty, so the pager drops its old pages before the
        // new paths are added; a null argument makes addAll throw after the list has already been
        // cleared.
        if (!imagePaths.isEmpty()) {
            imagePaths.clear();
        }
        notifyDataSetChanged();
        imagePaths.addAll(imagePathArray);
        notifyDataSetChanged();
    }
}
