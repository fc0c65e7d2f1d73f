package com.valtelin.abbreviations.util;

import android.content.Context;

/**
 * Stand-in for the ad service: one shared instance that counts clicks and shows no ads.
 */
public class AdManager {

    private static AdManager instance;
    int clicks = 0;

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void registerClick() {
        clicks++;
    }
}
