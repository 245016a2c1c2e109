/*
 * Shows one review, read from the fragment arguments under "selected_review", inside a dialog.
 * onCreateView inflates the binding, then onViewCreated calls bindReview, which fills the text
 * fields and rating bar and picks one of two layouts. If the review has images, a wrapping image
 * carousel is shown, with previous and next buttons that share currentIndex with loadImage.
 * Otherwise a submit button that dismisses the dialog is shown. An open event is logged in
 * bindReview and a close event in onDestroyView, both using the same eventParams.
 */
package app.review.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import app.binding.LayoutDialogReviewBinding;

import com.app.core.ColorIds;
import com.app.core.DimenIds;
import com.app.core.DrawableIds;
import com.quavavel.review.model.Reviews;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.bumptech.glide.Glide;

import androidx.appcompat.content.res.AppCompatResources;

import util.Logger;
import util.NetworkUtils;

public class ReviewDialogFragment extends DialogFragment
        implements DialogInterface.OnKeyListener {
    public static String dialogTag = "ReviewDialog";
    LayoutDialogReviewBinding binding;

    Reviews reviews = new Reviews();
    /**
     * Position in reviews.getImages() of the image shown; it must lie in 0 to size minus 1
     * whenever loadImage runs.
     */
    public int currentIndex = 0;

    /**
     * Built in bindReview and reused for the close event; it stays null if the fragment had no
     * arguments.
     */
    public Bundle eventParams;


    /**
     * Ignores hasFocus and reads the view's own focus state, then swaps background, elevation and
     * icon between the focused and default sets. The view must be an AppCompatImageButton, or the
     * cast throws.
     */
    private static void updateNextFocusStyle(View view, boolean hasFocus) {
        AppCompatImageButton nextView = (AppCompatImageButton) view;
        if (nextView.hasFocus()) {
            nextView.setBackground(AppCompatResources.getDrawable(nextView.getContext(), DrawableIds.buttonFocusedBackground));
            nextView.setElevation(nextView.getContext().getResources().getDimension(DimenIds.elevationFocused));
            nextView.setImageResource(DrawableIds.nextBigIcon);
        } else {
            nextView.setBackground(AppCompatResources.getDrawable(nextView.getContext(), DrawableIds.buttonDefaultBackground));
            nextView.setElevation(nextView.getContext().getResources().getDimension(DimenIds.elevationDefault));
            nextView.setImageResource(DrawableIds.nextSmallIcon);
        }
    }

    /**
     * Same as updateNextFocusStyle, but using the previous-arrow icons.
     */
    private static void updatePrevFocusStyle(View view, boolean hasFocus) {
        AppCompatImageButton prevView = (AppCompatImageButton) view;
        if (prevView.hasFocus()) {
            prevView.setBackground(AppCompatResources.getDrawable(prevView.getContext(), DrawableIds.buttonFocusedBackground));
            prevView.setElevation(prevView.getContext().getResources().getDimension(DimenIds.elevationFocused));
            prevView.setImageResource(DrawableIds.prevBigIcon);
        } else {
            prevView.setBackground(AppCompatResources.getDrawable(prevView.getContext(), DrawableIds.buttonDefaultBackground));
            prevView.setElevation(prevView.getContext().getResources().getDimension(DimenIds.elevationDefault));
            prevView.setImageResource(DrawableIds.prevSmallIcon);
        }
    }

    /**
     * Steps back with wraparound; with 3 images, index 0 becomes 2 and index 2 becomes 1.
     */
    private void showPreviousImage(View view) {
        if (currentIndex == 0)
            currentIndex = reviews.getImages().size() - 1;
        else
            currentIndex = currentIndex - 1;

        loadImage(currentIndex);
    }

    /**
     * Steps forward with wraparound; with 3 images, index 2 becomes 0 and index 0 becomes 1.
     */
    private void showNextImage(View view) {
        if (currentIndex == reviews.getImages().size() - 1)
            currentIndex = 0;
        else
            currentIndex = currentIndex + 1;

        loadImage(currentIndex);
    }


    /**
     * Runs only after onCreateView, because every line writes to the binding.
     */
    private void bindReview(Bundle data) {

        if (data != null) {
            reviews = (Reviews) data.getSerializable("selected_review");
            // Title and body may hold HTML markup, so they are parsed rather than set as plain
            // text.
            binding.timeText.setText(HtmlCompat.fromHtml(reviews.getTitle().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.countText.setText(HtmlCompat.fromHtml(reviews.getBody().trim(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.authorText.setText(NetworkUtils.formatTitle(reviews.getUser().getName().trim()));
            binding.bodyText.setText(reviews.getSource().getName().trim());
            // The star count is also set to the rating, so a rating of 4 shows "(4)" and a bar of
            // 4 filled stars.
            binding.statusText.setText("(" + reviews.getRating() + ")");
            binding.ratingBar.setNumStars(reviews.getRating());
            binding.ratingBar.setRating(reviews.getRating());
            // With images, the index resets to 0, the first image loads and focus moves to the
            // next button. Without images, the image area is hidden and the submit button is
            // shown.
            if (reviews.getImages() != null && reviews.getImages().size() > 0) {
                binding.starLayout.setVisibility(View.VISIBLE);
                currentIndex = 0;
                loadImage(0);
                binding.topLayout.setOrientation(LinearLayout.VERTICAL);
                binding.dislikeButton.requestFocus();
                binding.submitButton.setVisibility(View.GONE);
            } else {
                binding.starLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.topLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            eventParams = new Bundle();
            eventParams.putString(FirebaseEventConstant.screenNameParam, "Reviews");
            eventParams.putString(FirebaseEventConstant.titleParam, reviews.getTitle().trim());
            // The same eventParams instance is logged again with the Close action in
            // onDestroyView.
            AnalyticsTracker.getInstance(getActivity()).logEvent("Review_Popup", eventParams, FirebaseEventConstant.EventAction.Open.name());
        }

        // Listeners are attached even when there were no arguments.
        setListeners();
    }


    private void setListeners() {
        binding.likeButton.setOnClickListener(this::showPreviousImage);
        binding.likeButton.setOnFocusChangeListener(ReviewDialogFragment::updatePrevFocusStyle);

        binding.dislikeButton.setOnClickListener(this::showNextImage);
        binding.dislikeButton.setOnFocusChangeListener(ReviewDialogFragment::updateNextFocusStyle);


        binding.scrollView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focus) {
                // From API 29 the scrollbar thumb drawable marks focus; older versions recolor the
                // countText background and text instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (focus) {
                        binding.scrollView.setVerticalScrollbarThumbDrawable(getResources().getDrawable(ColorIds.focusAccent));
                    } else {
                        binding.scrollView.setVerticalScrollbarThumbDrawable(getResources().getDrawable(ColorIds.scrollThumbIdle));
                    }
                }
                //lower versicon
                else {
                    if (focus) {
                        binding.countText.setBackgroundColor(getResources().getColor(ColorIds.focusAccent));
                        binding.countText.setTextColor(getResources().getColor(ColorIds.panelBackground));
                    } else {
                        binding.countText.setBackgroundColor(getResources().getColor(ColorIds.panelBackground));
                        binding.countText.setTextColor(getResources().getColor(ColorIds.panelText));
                    }
                }

            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the binding is kept so later callbacks can reach the views.
        binding = LayoutDialogReviewBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Logged before super.onDestroyView, while the view is still attached.
        AnalyticsTracker.getInstance(getActivity()).logEvent("Review_Popup", eventParams, FirebaseEventConstant.EventAction.Close.name());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view exists at this point, so bindReview can write to the binding.
        bindReview(getArguments());

        // This anonymous listener, not the fragment's own onKey, is the one installed on the
        // dialog. It only logs and returns false, so keys keep their default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                Logger.log("keyevent", "eventin: eventin onkeylistener");
                return false;
            }
        });
    }
//Here you to load the images with glide
    public void loadImage(int index) {
        // The index must be valid for reviews.getImages(). The placeholder shows while the image
        // loads and also when loading fails.
        Glide.with(getContext())
                .load(reviews.getImages().get(index).getUrl())
                .placeholder(DrawableIds.imagePlaceholder)
                .error(DrawableIds.imagePlaceholder)
                .into(binding.thumbImage);
    }

    /**
     * Logs and returns false, leaving the event unconsumed.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Logger.log("keyevent", "eventin: hit hit");
        return false;
    }
}
