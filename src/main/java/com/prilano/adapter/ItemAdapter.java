/*
 * Binds a list of Item subclasses to RecyclerView rows, putting each item's title in its row and
 * passing taps to one listener. Subclasses only choose the item layout. type fixes the row width
 * when views are created, and the listener is set after construction.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilano.services.model.Item;

import java.util.ArrayList;

// Shows each item's title, as a card of home's rows (type 0) or as a full-width row of a list.
public class ItemAdapter<T extends Item> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item);
    }

    private final Context context;
    private final ArrayList<T> items;
    private final int type;
    private final int layout;
    /**
     * Not final: callers set it after building the adapter. Each bound row reads it when tapped,
     * so a later set also applies to rows already bound.
     */
    private OnItemClickListener<T> itemClickListener;

    ItemAdapter(Context context, ArrayList<T> items, int type, int layout) {
        this.context = context;
        // Kept by reference; getItemCount and binding read this list directly.
        this.items = items;
        this.type = type;
        this.layout = layout;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // Any type other than 0 stretches the row to the parent's width, overriding the width in
        // the item layout; type 0 keeps the layout's width.
        if (type != 0) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; the holder keeps
        // nothing beyond its view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The layout's root is cast to TextView, so each item layout must be a single TextView.
        // The item is captured so a tap reports the item bound at this position.
        T item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
