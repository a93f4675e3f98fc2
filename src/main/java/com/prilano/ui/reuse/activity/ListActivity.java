/*
 * Base of the three list screens. onCreate sets the heading from KEY_BUNDLE_TITLE, gives the
 * recycler view a vertical linear layout and then calls requestList. Each subclass implements
 * requestList to fetch its list and attach an adapter.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.utils.Constant;

// A list screen: KEY_BUNDLE_TITLE above the whole list of one home section.
public abstract class ListActivity extends AppCompatActivity implements Constant {

    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Called last, because subclasses use recyclerView both to hide it and to set the adapter
        // in their callbacks.
        requestList();
    }

    protected abstract void requestList();
}
