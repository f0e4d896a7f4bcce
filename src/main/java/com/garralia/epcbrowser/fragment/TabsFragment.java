/*
 * Drives the tabs drawer. The adapter keeps no copy of the tabs: each bind and getItemCount read
 * the controller's TabsManager directly. Because of this, notifyTabsChanged must be called
 * whenever tabs are added, removed or renamed, or the list shows stale rows. Row taps and close
 * buttons pass the row's adapter position back to the controller, which treats it as a tab index.
 * The header buttons likewise forward new tab, back, forward and home to the controller.
 */
package com.garralia.epcbrowser.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.BrowserView;
import com.garralia.epcbrowser.browser.TabsManager;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.utils.UrlUtils;
import com.garralia.epcbrowser.view.LightningView;

import javax.inject.Inject;

/**
 * The tabs drawer: the open tabs (the current one marked), a new tab, and back, forward and home
 * for the current tab.
 */
public class TabsFragment extends Fragment {

    /**
     * Filled by the inject call in onCreate.
     */
    @Inject PreferenceManager mPreferences;

    private BrowserView mController;
    private TabsAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        // The host activity must implement BrowserView. Any other host fails here with a
        // ClassCastException.
        mController = (BrowserView) requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_drawer, container, false);
        RecyclerView list = view.findViewById(R.id.tabs_list);
        mAdapter = new TabsAdapter();
        list.setAdapter(mAdapter);
        // The header button and the new-tab button share one listener and act the same.
        View.OnClickListener newTab = v -> mController.newTabButtonClicked();
        view.findViewById(R.id.tab_header_button).setOnClickListener(newTab);
        view.findViewById(R.id.new_tab_button).setOnClickListener(newTab);
        view.findViewById(R.id.action_back).setOnClickListener(v -> mController.onBackButtonPressed());
        view.findViewById(R.id.action_forward).setOnClickListener(v -> mController.onForwardButtonPressed());
        view.findViewById(R.id.action_home).setOnClickListener(v -> mController.onHomeButtonPressed());
        return view;
    }

    /**
     * The list of tabs or a tab's title or icon changed.
     */
    public void notifyTabsChanged() {
        // Before onCreateView there is no adapter and the call does nothing. The list reads the
        // live tabs when it is first built anyway.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TabsManager tabs = mController.getTabModel();
            LightningView tab = tabs.getTabAtPosition(position);
            // The current tab is found by identity. It is shown in bold on a light purple
            // background, and other tabs are normal on white.
            boolean current = tab == tabs.getCurrentTab();
            String url = tab.getUrl();
            // The title falls back in order: the tab's title, then "new tab" text for an internal
            // URL, then the raw URL. For example, an untitled tab on an external page shows its
            // URL.
            holder.title.setText(!tab.getTitle().isEmpty() ? tab.getTitle()
                    : UrlUtils.isInternal(url) ? getString(R.string.new_tab) : url);
            holder.title.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
            holder.itemView.setBackgroundResource(current ? R.color.light_purple : R.color.white);
            // A tab with no favicon yet shows the generic page icon.
            if (tab.getFavicon() != null) {
                holder.favicon.setImageBitmap(tab.getFavicon());
            } else {
                holder.favicon.setImageResource(R.drawable.icon_page);
            }
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the tab model, so it matches the positions that
            // onBindViewHolder reads.
            return mController.getTabModel().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final ImageView favicon;

            ViewHolder(@NonNull View view) {
                super(view);
                title = view.findViewById(R.id.textTab);
                favicon = view.findViewById(R.id.faviconTab);
                // The position is read at click time, so it stays correct after rows above it are
                // removed.
                view.setOnClickListener(v -> mController.tabClicked(getAdapterPosition()));
                view.findViewById(R.id.deleteAction).setOnClickListener(v -> mController.tabCloseClicked(getAdapterPosition()));
            }
        }
    }
}
