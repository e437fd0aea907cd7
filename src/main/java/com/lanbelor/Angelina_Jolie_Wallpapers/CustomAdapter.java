/*
 * Shows Custom_Items as grid cells whose images are fetched from each item's URL on a shared pool
 * of four background threads. A bind clears the cell, records the address on the holder and queues
 * the read. The decoded bitmap is posted back to the main thread and set only if the holder still
 * waits for that same address.
 */
package com.lanbelor.Angelina_Jolie_Wallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Grid adapter: one cell a wallpaper, its image read from the item's address off the main thread.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    /**
     * Static, so every adapter shares it: at most four reads run at once and the rest queue.
     */
    private static final ExecutorService loader = Executors.newFixedThreadPool(4);

    private final List<Custom_Items> list;
    private final Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String address = list.get(position).getImage();
        holder.address = address;
        // Clears the recycled cell so it does not show the previous item's image while the new one
        // loads.
        holder.imageView.setImageDrawable(null);
        loader.execute(() -> {
            Bitmap bitmap = null;
            // Any failure to open or read the URL is logged and leaves bitmap null. decodeStream
            // also gives null for data it cannot decode, and the cell then stays empty.
            try (InputStream in = new URL(address).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("CustomAdapter", "Could not read " + address, e);
            }
            final Bitmap image = bitmap;
            // The cell may have been bound to another item while the image was read.
            holder.imageView.post(() -> {
                // Suppose the cell was bound to A and then rebound to B before A's bytes arrived:
                // holder.address is then B, and A's bitmap is dropped.
                if (image != null && address.equals(holder.address)) {
                    holder.imageView.setImageBitmap(image);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        String address;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
