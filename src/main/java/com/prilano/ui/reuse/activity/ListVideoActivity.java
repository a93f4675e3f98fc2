package com.prilano.ui.reuse.activity;

import com.prilano.adapter.VideoAdapter;

/**
 * The video list: get_videos.json, VideoAdapter rows and VideoDetailActivity.
 */
public class ListVideoActivity extends ListContentActivity {

    public ListVideoActivity() {
        super("get_videos.json", VideoDetailActivity.class, VideoAdapter::new);
    }
}
