/*
 * Shows language names as a list of check boxes that acts as a single choice. A click that leaves
 * a box checked records that row's position, and a full rebind then checks only that row and
 * unchecks the rest. The recorded index follows the order of languageNameList.
 */
package com.garralia.epcbrowser.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;

import java.util.ArrayList;

public class AdapterChooseLanguage extends RecyclerView.Adapter<AdapterChooseLanguage.LanguageViewHolder> {
    private Context context;
    /**
     * -1 means no row is chosen yet, so no box is checked on the first bind.
     */
    private int selectedPosition = -1;

    private ArrayList<String> languageNameList;

    public AdapterChooseLanguage(Context context, ArrayList<String> languageNameList){
        this.context = context;
        this.languageNameList = languageNameList;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_choose_language,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.newsCheckBok.setTag(position);
        holder.newsCheckBok.setText(languageNameList.get(position));

        // Each row's checked state is set from selectedPosition on every bind, because a recycled
        // holder still carries the state of the row it showed before.
        if (position == selectedPosition)
            holder.newsCheckBok.setChecked(true);
        else
            holder.newsCheckBok.setChecked(false);

        holder.newsCheckBok.setOnClickListener(onStateChangedListener(holder.newsCheckBok, position));

    }

    private View.OnClickListener onStateChangedListener(CheckBox checkBox, final int position){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already toggled when onClick runs. Tapping row 2 with nothing chosen
                // checks it and sets selectedPosition to 2. Tapping row 2 again unchecks it but
                // leaves selectedPosition at 2, so the rebind checks it again: a choice can be
                // moved but not cleared.
                if (checkBox.isChecked())
                    selectedPosition = position;

                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return languageNameList.size();
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder{
        CheckBox newsCheckBok;

        LanguageViewHolder(View itemView) {
            super(itemView);
            newsCheckBok = itemView.findViewById(R.id.newsCheck);
        }
    }
}
