/*
 * Shows one switch for night mode, starting from the stored value; each toggle stores the new
 * value and applies it.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.utils.Utils;

// The display setting: night mode, kept by Utils and applied at once.
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SwitchCompat nightModeSwitch = findViewById(R.id.switch_night_mode);
        // Set before the listener is attached, so setting the starting state stores nothing.
        nightModeSwitch.setChecked(Utils.isNightMode());
        nightModeSwitch.setOnCheckedChangeListener((view, checked) -> Utils.setNightMode(checked));
    }
}
