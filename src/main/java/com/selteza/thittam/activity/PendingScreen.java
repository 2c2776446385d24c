package com.selteza.thittam.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.PendingScreenBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

public class PendingScreen extends AppCompatActivity {
    private PendingScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pending_screen);
        binding.setActivity(this);
    }

    public void showUpdateAlert(Activity activity, String message, RealTimeMonitoringSystem work) {
    }
}
