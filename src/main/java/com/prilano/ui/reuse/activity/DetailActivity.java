/*
 * Loads one item by nid and fills the title and body of the detail layout. Utils.request shows the
 * whole content layout only for a successful answer whose result is true, and hides it otherwise.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.services.model.Content;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

// Shows the item of KEY_BUNDLE_NID; the e-book and video screens differ only by their call.
public class DetailActivity extends AppCompatActivity implements Constant {

    /**
     * The JSON file name added after BASE_URL, set by each subclass's no-argument constructor.
     */
    private final String path;

    DetailActivity(String path) {
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // For example, with uid 42 and nid 203 on the e-book screen, the call asks for
        // get_ebooks.json?uid=42&nid=203 under BASE_URL.
        Utils.request(Utils.getServices().getContents(BASE_URL + path + "?uid=" + Utils.getUid()
                        + "&nid=" + getIntent().getStringExtra("KEY_BUNDLE_NID")),
                findViewById(R.id.layout_content), contents -> {
                    // Only the first entry of output is shown.
                    Content content = contents.getOutput().get(0);
                    ((TextView) findViewById(R.id.txt_title)).setText(content.getTitle());
                    ((TextView) findViewById(R.id.txt_body)).setText(content.getBody());
                });
    }
}
