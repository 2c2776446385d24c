package com.selteza.thittam.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.AdditionalWorkScreenBinding;

public class AdditionalWorkScreen extends AppCompatActivity {
    private AdditionalWorkScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.additional_work_screen);
        binding.setActivity(this);
    }
}
