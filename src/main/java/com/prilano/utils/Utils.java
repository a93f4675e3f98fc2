/*
 * Keeps the app's state in one SharedPreferences file opened by init, which MyApplication calls at
 * start. Every getter and the night-mode setter read or write that file, so they need init to have
 * run first. Utils also builds the Retrofit service and runs API calls, showing or hiding a view
 * depending on how each call ends.
 */
package com.prilano.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Consumer;

import com.prilano.services.MyServices;
import com.prilano.services.model.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// The signed-in user (kept by sign-in under "uid", "name" and "email") and the display setting.
public class Utils {

    public static final String PREFERENCES = "user";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file to this app. Applying night mode here is what restores the
        // stored setting on each start.
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        applyNightMode();
    }

    public static String getUid() {
        // Blank when sign-in has stored nothing, so calls then send an empty uid.
        return preferences.getString("uid", "");
    }

    public static String getUserName() {
        return preferences.getString("name", "");
    }

    public static String getUserEmail() {
        return preferences.getString("email", "");
    }

    public static boolean isNightMode() {
        return preferences.getBoolean("night_mode", false);
    }

    public static void setNightMode(boolean nightMode) {
        // apply writes to disk in the background, but the stored value changes in memory at once,
        // so applyNightMode already reads the new value.
        preferences.edit().putBoolean("night_mode", nightMode).apply();
        applyNightMode();
    }

    private static void applyNightMode() {
        AppCompatDelegate.setDefaultNightMode(isNightMode()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static MyServices getServices() {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
    }

    //  method for show an api call's output in view, or hide view as home hides a section
    public static <T extends ApiResult<?>> void request(Call<T> call, View view, Consumer<T> onResult) {
        // On Android, Retrofit runs these callbacks on the main thread, so they may change the
        // view directly.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Shown only for a 2xx answer whose result is true. A 404 or result false hides
                // the view, and onResult is not called.
                boolean shown = response.isSuccessful() && response.body().isResult();
                view.setVisibility(shown ? View.VISIBLE : View.GONE);
                if (shown) {
                    onResult.accept(response.body());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A network failure, such as no server answering, hides the view just as an error
                // answer does.
                view.setVisibility(View.GONE);
            }
        });
    }
}
