/*
 * An ItemAdapter of video contents using item_video; type 0 gives home's cards and any other value
 * gives full-width list rows.
 */
package com.prilano.adapter;

import android.content.Context;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class VideoAdapter extends ItemAdapter<Content> {

    public VideoAdapter(Context context, ArrayList<Content> items, int type) {
        super(context, items, type, R.layout.item_video);
    }
}
