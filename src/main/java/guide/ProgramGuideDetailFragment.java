/*
 * Fills a data-bound dialog layout from its argument Bundle and closes when its one button is
 * pressed. Without arguments, the three texts are left unset. Any missing key gives null for that
 * text.
 */
package guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.binding.LayoutDialogProgramGuideDescriptionBinding;

/**
 * Shows one program's title, description and time from the arguments PRO_GUIDE_title,
 * PRO_GUIDE_des and PRO_GUIDE_time; its button closes it.
 */
public class ProgramGuideDetailFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LayoutDialogProgramGuideDescriptionBinding binding = LayoutDialogProgramGuideDescriptionBinding.inflate(inflater);
        Bundle args = getArguments();
        if (args != null) {
            binding.setFirstText(args.getString("PRO_GUIDE_title"));
            binding.setSecondText(args.getString("PRO_GUIDE_des"));
            binding.setThirdText(args.getString("PRO_GUIDE_time"));
        }
        binding.actionButton.setOnClickListener(v -> dismiss());
        // Focus moves to the button so the D-pad OK key closes the dialog straight away.
        binding.actionButton.requestFocus();
        return binding.getRoot();
    }
}
