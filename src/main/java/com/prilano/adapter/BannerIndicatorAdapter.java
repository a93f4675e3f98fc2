/*
 * Draws one dot per banner page, reusing ItemAdapter's inflation and item count with type 0, so
 * each dot keeps its layout width.
 */
package com.prilano.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.saschool.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

// One dot a banner page; the dot of the selected page stands out.
public class BannerIndicatorAdapter extends ItemAdapter<Banner> {

    /**
     * Final and set once, so showing a different selected page takes a new adapter built with that
     * position.
     */
    private final int selectedPosition;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int selectedPosition) {
        super(context, banners, 0, R.layout.item_banner_indicator);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Replaces ItemAdapter's binding entirely, setting no title and no click listener. For
     * example, with selectedPosition 2, dot 2 is white and dots 0 and 1 are grey.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(holder.itemView.getContext().getColor(
                position == selectedPosition ? R.color.colorWhite : R.color.colorGrey));
    }
}
