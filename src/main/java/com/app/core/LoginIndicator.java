/*
 * Compound view that inflates ItemTextBinding into itself when constructed and sets its text to
 * the "user_name" preference. refreshUserName reads the same preference again and updates the
 * text. The binding is created in the constructor, so refreshUserName can run any time after
 * construction.
 */
package com.app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemTextBinding;
import util.PreferenceManager;

/**
 * Shows the stored user name.
 */
public class LoginIndicator extends ConstraintLayout {
    private ItemTextBinding binding;

    public LoginIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupUserName(context);
    }

    void setupUserName(Context context) {
        String userName = PreferenceManager.getInstance(context).getString("user_name");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemTextBinding.inflate(inflater, this, true);
        binding.setText(userName);
    }

    public void refreshUserName() {
        // Without a context no preference can be read, so the shown name is left unchanged.
        if (getContext() != null) {
            String userName = PreferenceManager.getInstance(getContext()).getString("user_name");
            binding.setText(userName);
        }
    }
}
