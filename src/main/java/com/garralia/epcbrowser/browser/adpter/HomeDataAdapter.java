/*
 * Binds each RequestCommonData to an inflated home_data_list row: the name goes to homeName, and
 * Glide loads the image into homeImage. The adapter keeps the caller's list, so changes to it show
 * once the adapter is notified.
 */
package com.garralia.epcbrowser.browser.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.RequestCommonData;
import com.garralia.epcbrowser.databinding.HomeDataListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows home shortcuts and bookmarks as home_data_list rows: the website's image (the page icon
 * while it loads, or when there is none) and its name. The activity handles the taps.
 */
public class HomeDataAdapter extends RecyclerView.Adapter<HomeDataAdapter.ViewHolder> {

    private Context context;

    /**
     * The caller's list, not a copy; getItemCount() reads its live size.
     */
    private List<RequestCommonData> dataList;

    public HomeDataAdapter(FragmentActivity activity, ArrayList<RequestCommonData> arrayList) {
        this.context = activity;
        this.dataList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(HomeDataListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.binding.homeName.setText(dataList.get(position).getWebsiteName());
        // The same drawable serves as placeholder and error image, so a slow or failed load both
        // show the page icon.
        Glide.with(context)
                .load(dataList.get(position).getWebsiteImage())
                .apply(new RequestOptions().placeholder(R.drawable.icon_page).error(R.drawable.icon_page))
                .into(holder.binding.homeImage);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder reaches the row's views without findViewById.
         */
        HomeDataListBinding binding;

        public ViewHolder(HomeDataListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
