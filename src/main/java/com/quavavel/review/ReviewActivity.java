/*
 * Shows a product's reviews: the first page and its summary arrive through the launching intent,
 * and later pages are fetched by the presenter when the adapter binds the last row. initData
 * creates the presenter, which registers itself back through setPresenter, then fills the adapter
 * and the header views. onLoadMore advances page and asks for the next one, and showReviews
 * appends whatever the presenter returns. Focus changes restyle the close button and hand focus
 * back to the list. While the screen exists it also installs a process-wide crash handler that
 * stops the player service and then chains to the previous handler.
 */
package com.quavavel.review;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityReviewBinding;

import com.app.core.BaseActivity;
import com.app.core.DimenIds;
import com.app.core.DrawableIds;
import com.app.core.Navigator;
import com.app.core.StringIds;
import com.quavavel.review.model.ReviewResponse;
import com.quavavel.review.model.Reviews;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import app.review.dialog.LoadMoreListener;
import app.review.dialog.ReviewDialogFragment;

import util.Logger;

import util.DialogHelper;

import java.util.ArrayList;

public class ReviewActivity extends BaseActivity implements ReviewView, ReviewAdapter.OnReviewClickListener, LoadMoreListener {

    private ActivityReviewBinding binding;
    private ReviewResponse reviewResponse;
    private ReviewPresenter presenter;
    private ReviewAdapter adapter;
    /**
     * Number of the page last asked for; the intent's data counts as page 1, so the first
     * onLoadMore requests page 2.
     */
    private int page = 1;
    private int lastPage = 0;
    /**
     * Default id, replaced by the "product_id" extra whenever the intent carries extras.
     */
    private String productId = "3363035";
    ReviewDialogFragment reviewDialog = new ReviewDialogFragment();
    int unusedCount = 0;
    /**
     * Set in onCreate: the replacement crash handler and the handler it displaced.
     */
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    Thread.UncaughtExceptionHandler defaultExceptionHandler;

    private void initData() {
        binding.submitButton.clearFocus();
        // The presenter's constructor calls setPresenter on this activity, so this line alone
        // fills the presenter field; it must run before any onLoadMore.
        new ReviewPresenterImpl(this);

        if (getIntent().getExtras() != null) {
            // The first page comes ready-made from the caller under "data_review", so opening the
            // screen sends no request.
            reviewResponse = (ReviewResponse) getIntent().getExtras().getSerializable("data_review");
            productId = getIntent().getExtras().getString("product_id");
        }

        // The activity is passed both as the context, which the adapter casts to LoadMoreListener,
        // and as the click listener.
        adapter = new ReviewAdapter(new ArrayList<>(), this, this);
        binding.featureList.setAdapter(adapter);

        if (reviewResponse != null) {

            if (reviewResponse.getSummary() != null) {
                // The adapter's load-more check compares the list size against this total, so
                // without a summary no further pages are ever requested.
                adapter.setTotalCount(reviewResponse.getSummary().getTotalCount());
                binding.footnoteText.setText(reviewResponse.getSummary().getTotalCount() + " Reviews");
            }

            if (reviewResponse.getSummary() != null) {
                binding.userRatingBar.setRating(reviewResponse.getSummary().getRating());
                // The rating is formatted with a string resource and wrapped in parentheses next
                // to the bar.
                binding.savingsText.setText("(" + String.format(getString(StringIds.ratingFormat), reviewResponse.getSummary().getRating()) + ")");
            }
            if (!reviewResponse.getReviews().isEmpty()) {
                Logger.log("ReviewsActivity", "in initData refreshData");
                adapter.addReviews(reviewResponse.getReviews());
                binding.featureList.scrollToPosition(0);
            }
        }

        // Closing logs a close event before finishing the activity.
        binding.submitButton.setOnClickListener(this::onCloseClicked);

        binding.submitButton.setOnFocusChangeListener((v, hasFocus) -> {
            onButtonFocusChanged(v, hasFocus);
        });

        // Only scroll state changes are logged; paging is driven by the adapter's bind of the last
        // row, not by scrolling.
        binding.featureList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.log("ReviewsActivity", newState + "");
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void onCloseClicked(View view) {
        AnalyticsTracker.getInstance(this).logScreenEvent("Reviews", "Reviews", FirebaseEventConstant.EventAction.Close.name());
        finish();
    }

    /**
     * getChildAt counts only rows currently attached to the RecyclerView, so this focuses the last
     * laid-out row, not the last review in the data; with no attached rows nothing happens.
     */
    private void focusLastItem() {
        if (binding.featureList.getChildCount() > 0) {
            binding.featureList.getChildAt(binding.featureList.getChildCount() - 1).requestFocus();
        }
    }

    private void onButtonFocusChanged(View view, boolean hasFocus) {
        Button button = (Button) view;
        if (button.hasFocus()) {
            button.setBackground(AppCompatResources.getDrawable(button.getContext(), DrawableIds.buttonFocused));
            button.setTextColor(Color.WHITE);
            button.setElevation(button.getContext().getResources().getDimension(DimenIds.elevationFocused));
        } else {
            // The focus move is posted 10 ms later on the main looper, so it runs after the
            // current focus change has finished dispatching.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                focusLastItem();
            }, 10);
            button.setBackground(AppCompatResources.getDrawable(button.getContext(), DrawableIds.buttonNormal));
            button.setTextColor(Color.BLACK);
            button.setElevation(button.getContext().getResources().getDimension(DimenIds.elevationNormal));
        }
    }

    /**
     * Opens the clicked review in a dialog
     */

    @Override
    public void onReviewClicked(Reviews review, int position) {
        Bundle data = new Bundle();
        data.putSerializable("selected_review", review);
        // A new dialog per click, so a quick second click never shows an instance already added.
        reviewDialog = new ReviewDialogFragment();
        reviewDialog.setArguments(data);
        reviewDialog.setCancelable(true);
        reviewDialog.show(getSupportFragmentManager(), ReviewDialogFragment.dialogTag);
    }


    /**
     * Load more data with pagination
     */

    @Override
    public void onLoadMore() {
        // The increment comes before the request, so page always names the page last asked for;
        // the adapter calls this at most once per list size.
        page++;
        presenter.loadReviews(productId, page);
    }


    /**
     * Loading data callback
     */
    @Override
    public void hideLoading() {
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void onFailure() {
        // A failure only closes the loading dialog; no message is shown.
        hideLoading();
    }

    @Override
    public void showLoading() {
        // DialogHelper is a shared singleton, so hideLoading dismisses the dialog shown here.
        DialogHelper.getInstance().show(this, StringIds.loadingMessage);
    }


    /**
     * Receives the presenter
     */
    @Override
    public void setPresenter(@NonNull ReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showReviews(ReviewResponse reviewResponse) {
        Logger.log("ReviewsActivity", "in setProductReviews");
        // Each page is appended after the reviews already held; a null or empty page leaves the
        // list and footer unchanged.
        if (reviewResponse != null) {
            if (reviewResponse.getReviews() != null) {
                if (reviewResponse.getReviews().size() > 0) {
                    Logger.log("ReviewsActivity", "in setProductReviews refreshData");
                    adapter.addReviews(reviewResponse.getReviews());
                    if (reviewResponse.getSummary() != null) {
                        lastPage = reviewResponse.getSummary().getTotalCount() - 1;
                        // The footer count is refreshed from the latest page's summary.
                        binding.footnoteText.setText(reviewResponse.getSummary().getTotalCount() + " Reviews");
                    }
                }
            }
        }

        if (reviewResponse != null && reviewResponse.getReviews() != null){
            reviewResponse.getReviews().isEmpty();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the open footer panel and returns focus to the list; only when the
        // panel is hidden does back leave the screen and log the close event.
        if (binding.footerLayout.getVisibility() == View.VISIBLE) {
            binding.detailScroll.clearFocus();
            binding.featureList.requestFocus();
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            AnalyticsTracker.getInstance(this).logScreenEvent("Reviews", "Reviews", FirebaseEventConstant.EventAction.Close.name());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding is inflated before initData because initData reads its views.
        binding = ActivityReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        AnalyticsTracker.getInstance(this).logScreenEvent("Reviews", "Reviews", FirebaseEventConstant.EventAction.Open.name());

        // Installed process-wide, so it handles crashes on every thread, not just this screen's;
        // it stops the player service, then hands the crash on to the handler it replaced.
        uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                ex.printStackTrace();
                Navigator.stopExoplayerService(ReviewActivity.this);
                if (defaultExceptionHandler != null)
                    defaultExceptionHandler.uncaughtException(thread, ex);

            }
        };

        // Read before the replacement is installed, so it holds the previous handler; read
        // afterwards it would point at the new handler, which would then call itself.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        // make this the default one
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
    }

    @Override
    protected void onDestroy() {
        // The handler installed in onCreate is process-wide, so the previous one is put back.
        Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the shared static category name to this screen on every resume, including returns
        // from other screens.
        FirebaseEventConstant.categoryLive = "Reviews";
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
