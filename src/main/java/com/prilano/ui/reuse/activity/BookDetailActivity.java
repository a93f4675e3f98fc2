/*
 * The detail screen for e-books, which fetches its nid through the e-book call.
 */
package com.prilano.ui.reuse.activity;

public class BookDetailActivity extends DetailActivity {

    public BookDetailActivity() {
        super("get_ebooks.json");
    }
}
