/*
 * Drives the bookmarks drawer. handleUpdatedUrl is the central refresh: it sets the desktop and
 * star icons for the current page and reloads the open folder. It runs from onViewCreated, from
 * onResume, after a bookmark is deleted, and after the star is toggled. Folder contents arrive
 * asynchronously from BookmarkModel into mBookmarks, which is the only list the adapter reads.
 * Tapping a folder opens it, tapping a bookmark loads it and closes the drawers, and a long press
 * opens the bookmark dialog, which calls handleBookmarkDeleted back. The host activity must be a
 * BrowserView, and injection in onCreate must come before any other method runs.
 */
package com.garralia.epcbrowser.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.anthonycr.bonsai.SingleOnSubscribe;
import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.BookmarksView;
import com.garralia.epcbrowser.browser.BrowserView;
import com.garralia.epcbrowser.browser.bookmark.BookmarkUiModel;
import com.garralia.epcbrowser.database.HistoryItem;
import com.garralia.epcbrowser.database.bookmark.BookmarkModel;
import com.garralia.epcbrowser.dialog.LightningDialogBuilder;
import com.garralia.epcbrowser.favicon.FaviconModel;
import com.garralia.epcbrowser.preference.PreferenceManager;
import com.garralia.epcbrowser.reading.activity.ReadingActivity;
import com.garralia.epcbrowser.utils.UrlUtils;
import com.garralia.epcbrowser.view.LightningView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The bookmarks drawer: the bookmarks of the current folder (folders first), the way back to the
 * root, and the star that adds or removes the current page.
 */
public class BookmarksFragment extends Fragment implements BookmarksView {

    /**
     * These four fields are null until the inject call in onCreate.
     */
    @Inject BookmarkModel mBookmarkManager;
    @Inject LightningDialogBuilder mBookmarksDialogBuilder;
    @Inject PreferenceManager mPreferenceManager;
    @Inject FaviconModel mFaviconModel;

    /**
     * Holds the current folder, where null means the root. setFolder changes it and
     * handleUpdatedUrl reloads from it.
     */
    private final BookmarkUiModel mUiModel = new BookmarkUiModel();
    /**
     * The adapter's rows. The list is replaced only in setFolder's callback, and
     * notifyDataSetChanged must follow every change.
     */
    private final List<HistoryItem> mBookmarks = new ArrayList<>();
    private BrowserView mController;
    private BookmarksAdapter mAdapter;
    private View mBackButton;
    private ImageView mStar;
    private TextView mStarLabel;
    private ImageView mDesktop;
    /**
     * The last URL given to handleUpdatedUrl. onResume and handleBookmarkDeleted replay it to
     * refresh the star and the list.
     */
    private String mUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.getAppComponent().inject(this);
        // The fragment only works inside an activity that implements BrowserView. Any other host
        // fails with a ClassCastException here.
        mController = (BrowserView) requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bookmark_drawer, container, false);
        mBackButton = view.findViewById(R.id.bookmark_back_button);
        mStar = view.findViewById(R.id.icon_star);
        mStarLabel = view.findViewById(R.id.text_star);
        mDesktop = view.findViewById(R.id.icon_desktop);
        mAdapter = new BookmarksAdapter();
        ((RecyclerView) view.findViewById(R.id.right_drawer_list)).setAdapter(mAdapter);
        mBackButton.setOnClickListener(v -> navigateBack());
        view.findViewById(R.id.action_add_bookmark).setOnClickListener(v -> addOrRemoveCurrentPage());
        // Opens the reading view for the current tab's URL, or with a null extra when no tab
        // exists.
        view.findViewById(R.id.action_reading).setOnClickListener(v -> {
            LightningView tab = mController.getTabModel().getCurrentTab();
            startActivity(new Intent(requireActivity(), ReadingActivity.class)
                    .putExtra(ReadingActivity.LOAD_READING_URL, tab == null ? null : tab.getUrl()));
        });
        view.findViewById(R.id.action_toggle_desktop).setOnClickListener(v -> {
            LightningView tab = mController.getTabModel().getCurrentTab();
            if (tab != null) {
                // The icon is refreshed right after the toggle, so it always matches the tab's new
                // user-agent mode.
                tab.toggleDesktopUserAgent();
                showDesktop(tab);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LightningView tab = mController.getTabModel().getCurrentTab();
        // This is the first fill. The views exist by now, so handleUpdatedUrl passes its mStar
        // check and loads the list.
        handleUpdatedUrl(tab == null ? null : tab.getUrl());
    }

    /**
     * Back to the root folder; at the root the drawer closes.
     */
    @Override
    public void navigateBack() {
        // Back first leaves a subfolder and only closes the drawer when already at the root.
        if (mUiModel.isRootFolder()) {
            mController.closeDrawers();
        } else {
            setFolder(null);
        }
    }

    /**
     * The current page changed (null while the dashboard shows): the star shows whether it is
     * saved, and the list is read again.
     */
    @Override
    public void handleUpdatedUrl(@Nullable String url) {
        mUrl = url;
        // Called before the views exist, the URL is only stored. onResume replays it once the
        // views are up.
        if (mStar == null) {
            return;
        }
        showDesktop(mController.getTabModel().getCurrentTab());
        // Internal pages are never bookmarked here. The star is greyed without asking the model.
        if (UrlUtils.isInternal(url)) {
            showStar(false);
        } else {
            mBookmarkManager.isBookmark(url).subscribe(new SingleOnSubscribe<Boolean>() {
                @Override
                public void onItem(@Nullable Boolean saved) {
                    showStar(Boolean.TRUE.equals(saved));
                }
            });
        }
        // This reloads the folder the user is already in, so a URL change never sends the list
        // back to the root.
        setFolder(mUiModel.getCurrentFolder());
    }

    @Override
    public void handleBookmarkDeleted(@NonNull HistoryItem item) {
        // The deleted item may be the current page or an entry of the open folder, so both the
        // star and the list are read again.
        handleUpdatedUrl(mUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        handleUpdatedUrl(mUrl);
    }

    private void addOrRemoveCurrentPage() {
        LightningView tab = mController.getTabModel().getCurrentTab();
        // The URL is captured at click time, so the callback adds or removes that page even if
        // mUrl changes before the model answers.
        String url = mUrl;
        if (UrlUtils.isInternal(url)) {
            return;
        }
        mBookmarkManager.isBookmark(url).subscribe(new SingleOnSubscribe<Boolean>() {
            @Override
            public void onItem(@Nullable Boolean saved) {
                // Works as a toggle: a saved page is deleted, an unsaved one is added under the
                // tab's current title.
                if (Boolean.TRUE.equals(saved)) {
                    mBookmarkManager.deleteBookmark(url).subscribe();
                } else {
                    mBookmarkManager.addBookmarkIfNotExists(new HistoryItem(url, tab.getTitle())).subscribe();
                }
                // Afterwards the star and list are refreshed, and the controller is told so other
                // views can update.
                handleUpdatedUrl(url);
                mController.handleBookmarksChange();
            }
        });
    }

    private void showStar(boolean saved) {
        // A saved page shows the star in its own colours. An unsaved page greys it with LTGRAY.
        if (saved) {
            mStar.clearColorFilter();
        } else {
            mStar.setColorFilter(Color.LTGRAY);
        }
        mStar.setActivated(saved);
        mStarLabel.setText(saved ? R.string.bookmarked : R.string.bookmark_page);
    }

    /**
     * The desktop icon is lit while the tab asks for desktop pages.
     */
    private void showDesktop(@Nullable LightningView tab) {
        boolean desktop = tab != null && tab.isDesktopUserAgent();
        // Lit means tinted with colorPrimary. With no tab, the icon shows as off.
        mDesktop.setColorFilter(desktop ? ContextCompat.getColor(requireContext(), R.color.colorPrimary) : Color.LTGRAY);
        mDesktop.setActivated(desktop);
    }

    /**
     * Shows the folder's bookmarks; null is the root.
     */
    private void setFolder(@Nullable String folder) {
        // The folder is stored before the back button is set, so isRootFolder already reflects the
        // new folder.
        mUiModel.setCurrentFolder(folder);
        // INVISIBLE rather than GONE keeps the header's layout the same at the root.
        mBackButton.setVisibility(mUiModel.isRootFolder() ? View.INVISIBLE : View.VISIBLE);
        mBookmarkManager.getBookmarksFromFolderSorted(folder).subscribe(new SingleOnSubscribe<List<HistoryItem>>() {
            @Override
            public void onItem(@Nullable List<HistoryItem> items) {
                // A null result leaves the list empty rather than keeping the previous folder's
                // rows.
                mBookmarks.clear();
                if (items != null) {
                    mBookmarks.addAll(items);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onItemClick(@NonNull HistoryItem item) {
        if (item.isFolder()) {
            // A folder is opened by its title, which serves as the folder name.
            setFolder(item.getTitle());
        } else {
            mController.loadUrl(item.getUrl());
            mController.closeDrawers();
        }
    }

    private class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bookmark_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            HistoryItem item = mBookmarks.get(position);
            // Rows with an empty title show the URL instead.
            holder.title.setText(item.getTitle().isEmpty() ? item.getUrl() : item.getTitle());
            // Folders get the folder icon. Bookmarks get their site icon from FaviconModel, which
            // falls back to the placeholder and so is never null.
            Drawable icon = item.isFolder() ? ContextCompat.getDrawable(requireContext(), R.drawable.icon_folder)
                    : new BitmapDrawable(getResources(), mFaviconModel.getFavicon(item.getUrl()));
            int size = getResources().getDimensionPixelSize(R.dimen.list_icon);
            // setCompoundDrawablesRelative draws using the drawable's own bounds, so they are set
            // to the list_icon size first.
            icon.setBounds(0, 0, size, size);
            holder.title.setCompoundDrawablesRelative(icon, null, null, null);
        }

        @Override
        public int getItemCount() {
            return mBookmarks.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title;

            ViewHolder(@NonNull View view) {
                super(view);
                title = view.findViewById(R.id.textBookmark);
                // The position is read at click time, so a row rebound to another item opens the
                // right bookmark.
                view.setOnClickListener(v -> onItemClick(mBookmarks.get(getAdapterPosition())));
                view.setOnLongClickListener(v -> {
                    HistoryItem item = mBookmarks.get(getAdapterPosition());
                    // Folders have no long-press menu. Returning false leaves the event
                    // unconsumed.
                    if (item.isFolder()) {
                        return false;
                    }
                    mBookmarksDialogBuilder.showBookmarkDialog(requireActivity(), mController, item);
                    return true;
                });
            }
        }
    }
}
