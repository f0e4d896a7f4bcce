/*
 * Fills each news row from a NewsContents item. Glide fetches the main image and the source logo,
 * and the title and summary are set as text. The menu icon shares the item's content URL through a
 * chooser, and a tap on the image opens NewsInDetails when a connection exists. Rows are read
 * straight from the list the adapter was given, so a caller that changes that list in place must
 * call a notify method itself, while setList swaps in a new list and refreshes every row.
 */
package com.garralia.epcbrowser.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.news.activity.NewsInDetails;
import com.garralia.epcbrowser.news.pojo.GetNewsDataModel;
import com.garralia.epcbrowser.news.utils.ExpandableTextView;
import com.garralia.epcbrowser.news.utils.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AdapterNews extends RecyclerView.Adapter<AdapterNews.NewsViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied: rows are read from the constructor's list until setList
     * replaces it.
     */
    private ArrayList<GetNewsDataModel.NewsContents> newsResponseList;

    public AdapterNews(Context context, ArrayList<GetNewsDataModel.NewsContents> newsResponseList) {
        this.context = context;
        this.newsResponseList = newsResponseList;
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_news,parent,false));
    }

    /**
     * The old list is cleared and then replaced by response, not copied into; an empty old list
     * is replaced too.
     */
    public void setList(ArrayList<GetNewsDataModel.NewsContents> response){
        if (response != null){
            // clear() empties the list object the caller passed in, so anything else holding that
            // same list also sees it empty after this call.
            newsResponseList.clear();
            newsResponseList = response;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        // A new spinner is made for each bind and shown as the placeholder until Glide delivers
        // the main image. It is started here so it animates while the image loads.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);

        // MULTIPLY tints the spinner with the bookmark blue colour from resources.
        circularProgressDrawable.setColorFilter(context.getResources().getColor(R.color.bookmark_default_blue), PorterDuff.Mode.MULTIPLY);
        circularProgressDrawable.start();

        Glide.with(context)
                .load(newsResponseList.get(position).getImagesData().getMainImage().getUrl())
                .apply(new RequestOptions().placeholder(circularProgressDrawable))
                .into(holder.adapter_news_iv);

        holder.adapter_news_title_tv.setText(newsResponseList.get(position).getTitle());
        holder.adapter_news_summery_exp.setText(newsResponseList.get(position).getSummary());

        // With a null logo the placeholder is shown, so a recycled holder drops the logo it showed
        // for an earlier row.
        if (newsResponseList.get(position).getContentSourceLogo() != null)
            Glide.with(context)
                    .load(newsResponseList.get(position).getContentSourceLogo())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher))
                    .into(holder.adapter_news_content_src_logo);
        else
            Glide.with(context).load(R.mipmap.ic_launcher).into(holder.adapter_news_content_src_logo);

        // The listener keeps the position given to this bind. The shared text is the content URL
        // followed directly by a store link built from this app's package name.
        holder.adapter_news_menu_iv.setOnClickListener(view -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share News URL");
            shareIntent.putExtra(Intent.EXTRA_TEXT, newsResponseList.get(position).getContentURL()+ "Via:- https://play.google.com/store/apps/details?id="
                    +context.getPackageName());
            context.startActivity(Intent.createChooser(shareIntent, "Share News URL:"));
        });

        holder.adapter_news_iv.setOnClickListener(view -> {
            // Without a connection the detail screen is not opened and a short toast says so. With
            // one, the URL is passed to NewsInDetails under the key content_url.
            if (Utility.checkInternetConnection(context)) {
                Intent intent = new Intent(context, NewsInDetails.class);
                intent.putExtra("content_url", newsResponseList.get(position).getContentURL());
                context.startActivity(intent);
            }else
                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return newsResponseList.size();
    }

    /**
     * Looks up each child view by id once per inflated row, so later binds reuse the found views
     * instead of searching the layout again.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder{

        ImageView adapter_news_iv, adapter_news_menu_iv;
        TextView adapter_news_title_tv;
        ExpandableTextView adapter_news_summery_exp;
        CircleImageView adapter_news_content_src_logo;

        NewsViewHolder(View itemView) {
            super(itemView);
            adapter_news_iv = itemView.findViewById(R.id.adapter_news_iv);
            adapter_news_title_tv = itemView.findViewById(R.id.adapter_news_title_tv);
            adapter_news_summery_exp = itemView.findViewById(R.id.adapter_news_summery_exp);
            adapter_news_content_src_logo = itemView.findViewById(R.id.adapter_news_content_src_logo);
            adapter_news_menu_iv = itemView.findViewById(R.id.adapter_news_menu_iv);
        }
    }
}
