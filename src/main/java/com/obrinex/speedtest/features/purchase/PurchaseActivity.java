package com.obrinex.speedtest.features.purchase;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: to be written.
public class PurchaseActivity extends AppCompatActivity {
}
