/*
 * An ItemAdapter of news entries using item_news; type 0 gives home's cards and any other value
 * gives full-width list rows.
 */
package com.prilano.adapter;

import android.content.Context;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends ItemAdapter<News> {

    public NewsAdapter(Context context, ArrayList<News> items, int type) {
        super(context, items, type, R.layout.item_news);
    }
}
