package com.selteza.thittam.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.CameraScreenBinding;

public class CameraScreen extends AppCompatActivity {
    private CameraScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.camera_screen);
        binding.setActivity(this);
    }

    public void onBackPress() {
    }

    public void homePage() {
    }

    public void getExactLocation() {
    }

    public void getLatLong() {
    }
}
