/*
 * Shows the news for one category, passed in through newInstance, as a vertical list. On the first
 * view creation with a connection, it asks GetCountryDataViewModel for news, shows the result and
 * keeps the first 15 items in internal storage under the category's key. It fetches a larger batch
 * each time the list is scrolled to its bottom. Otherwise it fills the list from the stored copy.
 * The progress bar doubles as the loading flag: it is shown when a request starts and hidden when
 * the response arrives.
 */
package com.garralia.epcbrowser.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.news.adapter.AdapterNews;
import com.garralia.epcbrowser.news.pojo.GetCountryDataModel;
import com.garralia.epcbrowser.news.pojo.GetNewsDataModel;
import com.garralia.epcbrowser.news.utils.AppSettingsUsingSharedPrefs;
import com.garralia.epcbrowser.news.utils.InternalStorage;
import com.garralia.epcbrowser.news.utils.Utility;
import com.garralia.epcbrowser.news.viewmodel.GetCountryDataViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class NewsFragment extends Fragment {

    private static String ARG_CATEGORY = "category";

    private GetCountryDataViewModel getCountryDataViewModel = null;
    private ProgressBar progressBar;
    private String category;
    /**
     * The request size grows by 10 per fetch. The first call asks for 15 and sets this to 25; the
     * next scroll fetch asks for 25 and sets it to 35.
     */
    private int totalItems = 15;
    private ArrayList<GetNewsDataModel.NewsContents> newsResponceList;
    private AdapterNews adapterNews;
    /**
     * Set on the first online fetch and kept for the life of this instance. If the view is created
     * again, the list is filled from storage instead of the network.
     */
    private boolean isDataLoad;
    RecyclerView fragmentNewsRv;

    public NewsFragment() {
        // Required empty public constructor
    }

    public static NewsFragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the category stored by newInstance; a bundle without the key gives an empty
        // string.
        category = getArguments().getString(ARG_CATEGORY,"");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        getCountryDataViewModel = ViewModelProviders.of(this).get(GetCountryDataViewModel.class);
        progressBar = view.findViewById(R.id.fragment_news_pregress_bar);
        // A new list is made on each view creation. The adapter holds this same object, so
        // setNewsData changes it in place and the rows follow.
        newsResponceList = new ArrayList<>();

        adapterNews = new AdapterNews(getActivity(), newsResponceList);
        fragmentNewsRv = view.findViewById(R.id.fragment_news_rv);
        fragmentNewsRv.setAdapter(adapterNews);
        fragmentNewsRv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        fragmentNewsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load more items once the list reaches its bottom, unless a load is under way
                if (dx == 0 && !recyclerView.canScrollVertically(1) && progressBar.getVisibility() != View.VISIBLE){
                    try {
                        // Runs on a vertical scroll callback at the bottom while no load is under
                        // way, and each call raises totalItems by another 10.
                        getUpdatedNews(totalItems);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (!isDataLoad && Utility.checkInternetConnection(requireActivity())){
            isDataLoad = true;
            try {
                getUpdatedNews(totalItems);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }else{
            try {
                // Taken when offline or when this instance has already fetched once. The key
                // category+"_tab" is the one getUpdatedNews saves under, so it reads back this
                // tab's last stored items.
                setNewsData(InternalStorage.readNewsData(requireActivity(), category+"_tab"));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }
        return view;
    }

    private void getUpdatedNews(int item) throws IOException, ClassNotFoundException {
        totalItems = item+10;
        AppSettingsUsingSharedPrefs appSettingsUsingSharedPrefs = AppSettingsUsingSharedPrefs.getInstance();
        // The language code sent is the entry of the stored language list at the position saved in
        // the app settings.
        List<GetCountryDataModel.CountriesData.LanguagesData> languagesDataArrayList = InternalStorage.readNewsLanguageData(requireActivity());

        // Shown before the request so the scroll listener skips further fetches until the response
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        getCountryDataViewModel.getNewsResponceData(Utility.KEY, Utility.PUBLISHER_ID, Utility.USER_ID, category, "IN",
                languagesDataArrayList.get(appSettingsUsingSharedPrefs.getNewsDataPosition()).getLanguageCode(), item)
                .observe(getViewLifecycleOwner(), response -> {
                    progressBar.setVisibility(View.GONE);
                    // null when the request failed: the list stays as it is
                    if (response == null) return;
                    setNewsData(response.getContentsArrayList());
                    ArrayList<GetNewsDataModel.NewsContents> arrayList = new ArrayList<>();

                    // only the first 15 items are cached for offline use
                    if (response.getContentsArrayList().size() > 15){
                        // A 40-item response stores items 0 to 14; a response of 15 or fewer is
                        // stored whole.
                        for (int i=0;i<15;i++)
                            arrayList.add(response.getContentsArrayList().get(i));
                        try {
                            InternalStorage.saveNewsData(requireActivity(), arrayList, category+"_tab");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        try {
                            InternalStorage.saveNewsData(requireActivity(), response.getContentsArrayList(), category+"_tab");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void setNewsData(ArrayList<GetNewsDataModel.NewsContents> responseList){
        // An empty list is ignored, so an empty response or an empty stored copy leaves the rows
        // already shown. Otherwise the contents are replaced in place, keeping the object the
        // adapter reads.
        if (responseList.size() > 0) {
            newsResponceList.clear();
            newsResponceList.addAll(responseList);
            adapterNews.notifyDataSetChanged();
        }
    }
}
