/*
 * Shows a fixed update message with two actions: cancel only closes the screen, while
 * showGooglePlay opens the address saved in PrefManager with ACTION_VIEW and then closes it.
 */
package com.selteza.thittam.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.AppUpdateDialogBinding;
import com.selteza.thittam.session.PrefManager;

/**
 * Tells the officer that a newer version is out; OK opens its download address.
 */
public class AppUpdateDialog extends AppCompatActivity {
    private AppUpdateDialogBinding binding;
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_update_dialog);
        binding.setActivity(this);
        prefManager = new PrefManager(this);
        // Touches outside the window do not dismiss it, so one of the two actions is needed to
        // leave.
        setFinishOnTouchOutside(false);
        binding.tvMessage.setText("A new version of the app is available. Please update to continue.");
        binding.btnCancel.setOnClickListener(v -> finish());
    }

    public void showGooglePlay() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prefManager.getAppUrl())));
        finish();
    }
}
