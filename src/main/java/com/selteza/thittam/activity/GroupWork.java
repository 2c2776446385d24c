package com.selteza.thittam.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.ActivityGroupWorkBinding;

public class GroupWork extends AppCompatActivity {
    private ActivityGroupWorkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_work);
        binding.setActivity(this);
    }
}
