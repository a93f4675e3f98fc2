/*
 * Fetches the e-book or video list for one home section and shows it as full-width rows; tapping a
 * row opens the matching detail screen. Subclasses fix the file name, detail class and adapter
 * constructor. KEY_BUNDLE_TYPE_ACTION only picks the sort order.
 */
package com.prilano.ui.reuse.activity;

import android.content.Context;
import android.content.Intent;

import com.prilano.adapter.ItemAdapter;
import com.prilano.services.model.Content;
import com.prilano.utils.Utils;

import java.util.ArrayList;

// The e-book and video lists differ only by their call, adapter and detail screen.
public class ListContentActivity extends ListActivity {

    /**
     * Matches the constructors of EbookAdapter and VideoAdapter, so subclasses can pass them as
     * EbookAdapter::new or VideoAdapter::new.
     */
    interface AdapterFactory {
        ItemAdapter<Content> create(Context context, ArrayList<Content> content, int type);
    }

    private final String path;
    private final Class<?> detailActivity;
    private final AdapterFactory adapterFactory;

    ListContentActivity(String path, Class<?> detailActivity, AdapterFactory adapterFactory) {
        this.path = path;
        this.detailActivity = detailActivity;
        this.adapterFactory = adapterFactory;
    }

    //  method for request the list as the home section of KEY_BUNDLE_TYPE_ACTION does
    @Override
    protected void requestList() {
        // The prefix of the type chooses the order. "popularEbook" adds the bestseller order,
        // "recEbook" the recommended order, and "newEbook" or "newVideo" add no orderby at all.
        String type = getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION");
        String orderby = type.startsWith("popular") ? "&orderby=ib.field_bestsellers_value"
                : type.startsWith("rec") ? "&orderby=recommend" : "";
        Utils.request(Utils.getServices().getContents(BASE_URL + path + "?uid=" + Utils.getUid() + orderby),
                recyclerView, contents -> {
                    // Type 1 makes every row full width.
                    ItemAdapter<Content> adapter = adapterFactory.create(this, contents.getOutput(), 1);
                    recyclerView.setAdapter(adapter);
                    // The tapped item's nid goes to the detail screen as KEY_BUNDLE_NID.
                    adapter.setItemClickListener((view, content) -> startActivity(new Intent(this, detailActivity)
                            .putExtra("KEY_BUNDLE_NID", content.getNid())));
                });
    }
}
