package com.dravavik.mixsdk.example;

import android.content.Intent;

import com.dravavik.mixsdk.ProxySplashActivity;

/**
 * The game's launcher: the SDK runs the splash, the game only says where to go next.
 */
public class SplashActivity extends ProxySplashActivity {

    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, GameActivity.class));
        // Finished so that back from the game does not return to the splash.
        finish();
    }
}
