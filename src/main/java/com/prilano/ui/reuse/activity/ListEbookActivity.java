package com.prilano.ui.reuse.activity;

import com.prilano.adapter.EbookAdapter;

/**
 * The e-book list: get_ebooks.json, EbookAdapter rows and BookDetailActivity.
 */
public class ListEbookActivity extends ListContentActivity {

    public ListEbookActivity() {
        super("get_ebooks.json", BookDetailActivity.class, EbookAdapter::new);
    }
}
