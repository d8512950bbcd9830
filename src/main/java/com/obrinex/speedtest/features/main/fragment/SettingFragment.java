package com.obrinex.speedtest.features.main.fragment;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written.
public class SettingFragment extends AppCompatActivity {
}
