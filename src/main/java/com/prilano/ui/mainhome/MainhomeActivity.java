package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

// Shows the library's page at KEY_BUNDLE_URL, relative to the library's address.
public class MainhomeActivity extends AppCompatActivity implements Constant {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = BASE_URL + getIntent().getStringExtra("KEY_BUNDLE_URL");
        // With the login flag the page is asked for the stored user, as every API call is.
        if (getIntent().getBooleanExtra("KEY_BUNDLE_LOGIN", false)) {
            url += "?uid=" + Utils.getUid();
        }
        webView.loadUrl(url);
    }
}
