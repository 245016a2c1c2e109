/*
 * Shows a full-screen product description dialog whose bound fields come from the arguments
 * bundle. It holds the feature list and the source to hand on. The secondary button opens
 * ProductSpecificationDialogFragment with those two values, and the primary button dismisses. Open
 * and Close analytics events are logged when the view is created and destroyed, and both read
 * source, so readArguments must run first.
 */
package app.detail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.app.core.ColorIds;
import com.quavavel.itemDetail.model.Feature;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import java.util.ArrayList;

import app.binding.InfoPanelBinding;

public class ProductDescriptionDialogFragment extends DialogFragment {
    InfoPanelBinding binding;
    /**
     * Kept only to pass on to the specification dialog.
     */
    private ArrayList<Feature> features;
    private FirebaseEventConstant.Source source;

    /**
     * On Android Q and later, focus changes swap the scroll view's scrollbar thumb drawable,
     * because that setter exists only from API 29. On older versions the action layout background
     * and the title and subtitle colours are swapped instead.
     */
    private void setupFocusColorChange() {
        binding.detailScroll.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (hasFocus) {
                        binding.detailScroll.setVerticalScrollbarThumbDrawable(getResources().getDrawable(ColorIds.colorSlot03));
                    } else {
                        binding.detailScroll.setVerticalScrollbarThumbDrawable(getResources().getDrawable(ColorIds.colorSlot06));
                    }
                }
                else{
                    if (hasFocus) {
                        binding.actionsLayout.setBackgroundColor(getResources().getColor(ColorIds.colorSlot03));
                        binding.titleText.setTextColor(getResources().getColor(ColorIds.colorSlot10));
                        binding.subtitleText.setTextColor(getResources().getColor(ColorIds.colorSlot10));
                    } else {
                        binding.titleText.setTextColor(getResources().getColor(ColorIds.colorSlot08));
                        binding.subtitleText.setTextColor(getResources().getColor(ColorIds.colorSlot08));
                        binding.actionsLayout.setBackgroundColor(getResources().getColor(ColorIds.colorSlot10)); // Default color
                    }
                }

            }
        });
    }

    private void requestSpecButtonFocus() {
        binding.secondaryButton.requestFocus();
    }

    private void onCloseClicked(View view)
    {
        dismiss();
    }

    /**
     * The check looks only at the first feature's item list: the specifications open when the list
     * is non-empty and its first feature has items. Otherwise a toast is shown.
     */
    private void onSpecsClicked (View view)
    {
        if (features == null || features.isEmpty() || features.get(0).getFeatureItems() == null || features.get(0).getFeatureItems().isEmpty()) {
            Toast.makeText(getActivity(), "There are no product specifications available.", Toast.LENGTH_LONG).show();
            return;
        }
        ProductSpecificationDialogFragment specFragment = new ProductSpecificationDialogFragment();
        Bundle bundleSpec = new Bundle();
        bundleSpec.putSerializable("product_features", features);
        bundleSpec.putSerializable("Source", source);
        specFragment.setArguments(bundleSpec);

        // If a fragment tagged "product_spec" already exists, a repeated press returns without
        // showing a second specification dialog.
        var frag = requireActivity().getSupportFragmentManager().findFragmentByTag("product_spec");
        if(frag != null)
        {
            return;
        }
        specFragment.show(requireActivity().getSupportFragmentManager(), "product_spec");
    }

    /**
     * Existing focus is cleared, and the spec button is focused 100 ms later, after the layout has
     * had time to settle.
     */
    private void scheduleInitialFocus() {
        binding.primaryButton.clearFocus();
        binding.detailScroll.clearFocus();
        new Handler(Looper.getMainLooper()).postDelayed(this::requestSpecButtonFocus, 100);
    }

    /**
     * A null bundle leaves features and source as null and leaves the bound texts unset.
     */
    private void readArguments(Bundle args) {
        if (args != null) {
            features = (ArrayList<Feature>)args.getSerializable("product_features");
            binding.setDescription(args.getString("product_description"));
            binding.setStatus(args.getString("product_title"));
            binding.setPrice(args.getString("product_price"));
            binding.setReturnValue(args.getString("product_start_price"));
            binding.setSavings(args.getString("product_saved_percentage"));

            this.source = (FirebaseEventConstant.Source) args.getSerializable("Source");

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
        binding = InfoPanelBinding.inflate(inflater);
        // Must precede the Open log, which calls name() on the source read here.
        readArguments(getArguments());

        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "Product_Description",
                this.source.name(),
                FirebaseEventConstant.EventAction.Open.name()
        );
        setupFocusColorChange();
        scheduleInitialFocus();
        binding.primaryButton.setOnClickListener(this::onCloseClicked);
        binding.secondaryButton.setOnClickListener(this::onSpecsClicked);

        return binding.getRoot();
    }

    /**
     * Logs Close only while the fragment still has a context, and does so before
     * super.onDestroyView tears the view down.
     */
    @Override
    public void onDestroyView() {
        if(getContext() != null) {
            AnalyticsTracker.getInstance(getContext()).logScreenEvent(
                    "Product_Description",
                    this.source.name(),
                    FirebaseEventConstant.EventAction.Close.name()
            );
        }
        super.onDestroyView();
    }
}
