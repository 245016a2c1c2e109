/*
 * Shows a login error through its layout's generated binding, with one button that closes the
 * dialog; setErrorMessage has to be called before the view is created.
 */
package auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.binding.LayoutDialogLoginErrorBinding;

/**
 * The login failure that no other dialog takes: the backend's message and one button that closes.
 */
public class LoginErrorDialog extends DialogFragment {

    private String errorMessage;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LayoutDialogLoginErrorBinding binding = LayoutDialogLoginErrorBinding.inflate(inflater);
        // The message is read only here, when the view is created, so setting it later does not
        // change a dialog already shown.
        binding.setErrorMessage(errorMessage);
        binding.actionButton.setOnClickListener(v -> dismiss());
        // Focus goes to the button so that the first key press acts on it.
        binding.actionButton.requestFocus();
        return binding.getRoot();
    }
}
