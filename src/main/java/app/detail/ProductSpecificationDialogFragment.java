/*
 * Shows a full-screen list of feature categories built from the "product_features" argument, using
 * FeatureAdapter with a divider between categories. A non-empty list scrolls to the top and
 * focuses its first row 100 ms later. The close button dismisses the dialog. Open and Close events
 * for "Product_Specification" are logged with the source that populateList reads.
 */
package app.detail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.app.core.ColorIds;
import com.app.core.DrawableIds;
import com.quavavel.itemDetail.model.Feature;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import java.util.ArrayList;

import app.binding.ButtonListBinding;

public class ProductSpecificationDialogFragment extends DialogFragment {
    ButtonListBinding binding;
    private ArrayList<Feature> features;
    private FirebaseEventConstant.Source source;
    /**
     * Created only when the feature list is non-empty.
     */
    FeatureAdapter adapter;

    private void onCloseClicked(View view)
    {
        dismiss();
    }


    private void focusFirstItem() {
        View firstChild = binding.recyclerView.getChildAt(0);
        // getChildAt returns only laid-out children: with no row shown after the delay, none
        // takes focus.
        if (firstChild != null) {
            firstChild.requestFocus();
        }
    }

    /**
     * Reads both arguments, then sets up the list. An empty list leaves the RecyclerView with no
     * adapter and schedules no focus.
     */
    private void populateList(Bundle args) {
        if (args != null) {
            features = (ArrayList<Feature>) args.getSerializable("product_features");
            source = (FirebaseEventConstant.Source) args.getSerializable("Source");
        }
        binding.button.clearFocus();

        if(!features.isEmpty()) {
            adapter = new FeatureAdapter(getContext(), features);
            binding.recyclerView.setAdapter(adapter);
            // Draws dividers between outer category rows with the same drawable that
            // FeatureAdapter uses inside each category.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getActivity().getDrawable(DrawableIds.drawableSlot09));
            binding.recyclerView.addItemDecoration(dividerItemDecoration);
            // Focus is cleared and first-row focus is delayed 100 ms, so the rows have been laid
            // out before focusFirstItem looks for child 0.
            binding.recyclerView.scrollToPosition(0);
            binding.recyclerView.clearFocus();
            new Handler(Looper.getMainLooper()).postDelayed(this::focusFirstItem, 100);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorIds.colorSlot07)));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ButtonListBinding.inflate(inflater);
        // Runs before the Open log, because it sets the source that the log names.
        populateList(getArguments());
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "Product_Specification",
                this.source.name(),
                FirebaseEventConstant.EventAction.Open.name()
        );
        binding.button.setOnClickListener(this::onCloseClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Close is logged only while a context exists, and before the view is destroyed.
        if(getContext() != null) {
            AnalyticsTracker.getInstance(getContext()).logScreenEvent(
                    "Product_Specification",
                    this.source.name(),
                    FirebaseEventConstant.EventAction.Close.name()
            );
        }
        super.onDestroyView();
    }
}
