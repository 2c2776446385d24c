package com.selteza.thittam.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.FullImageRecyclerBinding;

public class FullImageActivity extends AppCompatActivity {
    private FullImageRecyclerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.full_image_recycler);
        binding.setActivity(this);
    }

    public void onBackPress() {
    }

    public void homePage() {
    }
}
