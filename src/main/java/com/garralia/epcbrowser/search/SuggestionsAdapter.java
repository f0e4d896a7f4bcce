/*
 * Backs the search box's autocomplete: its Filter builds a fresh list of matches, publishResults
 * swaps it into mSuggestions and tells the view to redraw, and getCount, getItem and getView all
 * read that field. Android's Filter runs performFiltering on a worker thread and publishResults on
 * the main thread, so mSuggestions is only replaced on the main thread.
 */
package com.garralia.epcbrowser.search;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anthonycr.bonsai.Single;
import com.anthonycr.bonsai.SingleOnSubscribe;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.database.history.HistoryModel;
import com.garralia.epcbrowser.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The search box's suggestions: the bookmarks, then the history entries, whose title or URL
 * contains the typed text, each URL once.
 */
public class SuggestionsAdapter extends BaseAdapter implements Filterable {

    /**
     * This is a cap on the total across both sources, and collect is called for bookmarks first.
     */
    private static final int MAX_SUGGESTIONS = 8;

    @Inject BookmarkModel bookmarkManager;
    @Inject PreferenceManager preferenceManager;
    @Inject HistoryModel historyModel;
    @Inject Application application;

    @NonNull private final Context mContext;
    /**
     * Starts empty so the adapter has zero rows before the first filter run. The list is replaced
     * whole, never changed in place.
     */
    @NonNull private List<HistoryItem> mSuggestions = Collections.emptyList();

    public SuggestionsAdapter(@NonNull Context context) {
        BrowserApp.getAppComponent().inject(this);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mSuggestions.size();
    }

    @Override
    public HistoryItem getItem(int position) {
        return mSuggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is offered, and otherwise inflates the platform's
        // two-line item.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        // A row with an empty title shows its URL on both lines.
        HistoryItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1))
                .setText(item.getTitle().isEmpty() ? item.getUrl() : item.getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.getUrl());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<HistoryItem> found = new ArrayList<>();
                // A null or blank constraint returns an empty list without querying either source,
                // which clears the suggestions.
                String query = constraint == null ? "" : constraint.toString().trim();
                if (!query.isEmpty()) {
                    // For example, with 6 matching bookmarks and 5 matching history entries, one
                    // of which shares a bookmark's URL, the list holds the 6 bookmarks plus the
                    // first 2 new history entries. found is returned right after these calls, so
                    // it holds only what the sources delivered during subscribe.
                    collect(bookmarkManager.findBookmarksContaining(query), found);
                    collect(historyModel.findHistoryItemsContaining(query), found);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mSuggestions = (List<HistoryItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Picking a suggestion puts its URL, not its title, into the text box.
                return ((HistoryItem) resultValue).getUrl();
            }
        };
    }

    private static void collect(@NonNull Single<List<HistoryItem>> source, @NonNull List<HistoryItem> found) {
        source.subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
            @Override
            public void onItem(@Nullable List<HistoryItem> items) {
                // A null list from a source counts as empty.
                for (HistoryItem item : items == null ? Collections.<HistoryItem>emptyList() : items) {
                    // The cap and the duplicate check are applied per item. Once 8 are collected,
                    // later items are dropped, and a URL already taken from either source is
                    // skipped.
                    if (found.size() < MAX_SUGGESTIONS && !containsUrl(found, item.getUrl())) {
                        found.add(item);
                    }
                }
            }
        });
    }

    /**
     * A linear scan, short because found never holds more than MAX_SUGGESTIONS items.
     */
    private static boolean containsUrl(@NonNull List<HistoryItem> items, @NonNull String url) {
        for (HistoryItem item : items) {
            if (item.getUrl().equals(url)) {
                return true;
            }
        }
        return false;
    }
}
