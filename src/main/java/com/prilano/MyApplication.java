package com.prilano;

import android.app.Application;

import com.prilano.utils.Utils;

// Gives Utils the app's context at start, which applies the stored display setting.
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
