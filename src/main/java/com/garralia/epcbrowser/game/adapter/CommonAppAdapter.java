/*
 * Shows each RequestGameData entry as a view with its name and a remotely loaded image, and passes
 * taps to a RecyclerViewClickListener along with the tapped position. The list is held by
 * reference, so the caller fills or clears it and then calls notifyDataSetChanged. The constructor
 * configures the shared Universal Image Loader singleton, and onBindViewHolder asks that loader to
 * fetch each entry's image into its holder.
 */
package com.garralia.epcbrowser.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.game.handler.RecyclerViewClickListener;
import com.garralia.epcbrowser.game.model.RequestGameData;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.util.List;

public class CommonAppAdapter extends RecyclerView.Adapter<CommonAppAdapter.MyViewHolder> {

    /**
     * The list is not copied. Every bind and count reads the caller's list, so changes to it show
     * only after a notify call.
     */
    private List<RequestGameData> homeAppList;
    private RecyclerViewClickListener mListener;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions defaultOptions;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView title;
        ImageView image;
        RecyclerViewClickListener listener;

        MyViewHolder(View view,RecyclerViewClickListener listener) {
            super(view);
            title = itemView.findViewById(R.id.appName);
            image = itemView.findViewById(R.id.appImage);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the item no longer has
            // an adapter position, and that value is passed on unchanged.
            mListener.onClick(v,getAdapterPosition());
        }
    }

    public CommonAppAdapter(Context context, List<RequestGameData> homeAppList, RecyclerViewClickListener listener) {
        this.homeAppList = homeAppList;
        this.mListener = listener;

        StorageUtils.getCacheDirectory(context);
        imageLoader = ImageLoader.getInstance();
        // Images are cached on disk and in memory and scaled exactly to the target view. The
        // platform gallery icon shows while an image loads or after it fails, and the image fades
        // in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .displayer(new FadeInBitmapDisplayer(300)).build();
        // These options become the loader's defaults. The memory cache holds weak references, so
        // bitmaps can be reclaimed, and the disk cache is capped at 100 * 1024 * 1024 =
        // 104,857,600 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultOptions).memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        imageLoader.init(config);
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View v = mInflater.inflate(R.layout.common_data_list, parent, false);
        return new MyViewHolder(v,this.mListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RequestGameData model = homeAppList.get(position);
        holder.title.setText(model.getWebsiteName());
        // The fetch runs asynchronously, so the holder shows the loading icon until the bitmap
        // arrives, or the failure icon if it cannot be fetched.
        imageLoader.displayImage(model.getWebsiteImage(), holder.image, defaultOptions);
    }

    @Override
    public int getItemCount() {
        return homeAppList.size();
    }
}
