package com.obrinex.speedtest.features.detailhistory;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written.
public class DetailHistoryActivity extends AppCompatActivity {
}
