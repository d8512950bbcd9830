package com.obrinex.speedtest.features.main.fragment.speed;

// SKELETON: to be written.
public class SpeedFragmentPresenter {
    public SpeedFragmentPresenter() {
    }
}
