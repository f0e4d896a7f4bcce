/*
 * Lets the user pick a news language for their country during setup. onCreate reads the stored
 * country name and, when online, observes country data from GetCountryDataViewModel. The observer
 * finds the country whose code matches that name, lists its languages in the RecyclerView and
 * saves its full language list to internal storage. Tapping a language stores its position and
 * shows the Done button, which marks setup as complete and opens MainActivity.
 */
package com.garralia.epcbrowser.news.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.MainActivity;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.RecyclerTouchListener;
import com.garralia.epcbrowser.news.adapter.AdapterChooseLanguage;
import com.garralia.epcbrowser.news.pojo.GetCountryDataModel;
import com.garralia.epcbrowser.news.utils.AppSettingsUsingSharedPrefs;
import com.garralia.epcbrowser.news.utils.InternalStorage;
import com.garralia.epcbrowser.news.utils.MyAppContext;
import com.garralia.epcbrowser.news.utils.Utility;
import com.garralia.epcbrowser.news.viewmodel.GetCountryDataViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewsLanguageActivity extends AppCompatActivity {

    private RecyclerView recyclerViewLanguage;
    private Button buttonDone,buttonNotDone;
    private GetCountryDataViewModel getCountryDataViewModel;
    /**
     * Country name read from shared preferences in onCreate, which the observer maps to a country
     * code.
     */
    private String userCountryN="";
    private ProgressBar language_progress_bar;
    private AppSettingsUsingSharedPrefs appSettingsUsingSharedPrefs;
    private SharedPreferences preferencesCheck;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_language);
        // Registers this activity with MyAppContext under its class name before any data is
        // loaded.
        MyAppContext.setInstance("NewsLanguageActivity",NewsLanguageActivity.this);
        appSettingsUsingSharedPrefs= AppSettingsUsingSharedPrefs.getInstance();
        // Same preference file as the prefs read below; it holds the CALL_CHECK flag written by
        // the Done button.
        preferencesCheck =getSharedPreferences("browsersharedpreference", MODE_PRIVATE);
        recyclerViewLanguage=findViewById(R.id.recyclerview_language);
        buttonDone=findViewById(R.id.btn_done);
        buttonNotDone=findViewById(R.id.btn_not_done);
        language_progress_bar=findViewById(R.id.choose_language_progress_bar);
        getSupportActionBar().setTitle(getResources().getString(R.string.choose_news_language));
        getSupportActionBar().setElevation(1);
        getCountryDataViewModel =ViewModelProviders.of(this).get(GetCountryDataViewModel.class);
        SharedPreferences prefs = getSharedPreferences("browsersharedpreference", MODE_PRIVATE);
        // Falls back to India when no country has been stored.
        userCountryN = prefs.getString("USER_COUNTRY_NAME", "India");
        // Offline, only a toast appears: no data is requested, and the progress bar is hidden only
        // by the observer.
        if(Utility.checkInternetConnection(this)){
            getCountryLanguageData();
        }
        else {
            Utility.getToast(this,"please check internet connection");
        }
        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL_CHECK set to true records that language setup finished, and finish removes
                // this screen so Back from MainActivity does not return to it.
                preferencesCheck.edit().putBoolean("CALL_CHECK",true).apply();
                finish();
                startActivity(new Intent(NewsLanguageActivity.this,MainActivity.class));

            }
        });
    }
    private void getCountryLanguageData(){
        // Observes the LiveData returned for the fixed key, publisher and user IDs. onChanged runs
        // each time new country data is delivered while this activity is at least started.
        getCountryDataViewModel.getCountryResponceData(Utility.KEY,Utility.PUBLISHER_ID,Utility.USER_ID).observe(this, new Observer<GetCountryDataModel>() {
            @Override
            public void onChanged(@Nullable GetCountryDataModel getCountryDataModel) {
                language_progress_bar.setVisibility(View.GONE);
                // Scans every country and keeps only the one whose code equals the code derived
                // from userCountryN. When none matches, no adapter is set and nothing is saved.
                for (int i = 0; i < getCountryDataModel.getCountriesDataList().size(); i++) {
                    String countrycode = "";
                    // Maps the stored display name to a two-letter code. United Kingdom and UK
                    // both give GB, and any name not listed, such as Mexico, falls to the default
                    // US. The result depends only on userCountryN, so it is the same on every pass
                    // of the loop.
                    switch (userCountryN) {

                        case "India":
                            countrycode = "IN";
                            break;

                        case "USA":
                            countrycode = "US";
                            break;

                        case "China":
                            countrycode = "CN";
                            break;

                        case "Pakistan":
                            countrycode = "PK";
                            break;

                        case "Nepal":
                            countrycode = "NP";
                            break;

                        case "Australia":
                            countrycode = "AU";
                            break;
                        case "Bangladesh":
                            countrycode = "BD";
                            break;
                        case "Brazil":
                            countrycode = "BR";
                            break;

                        case "Canada":
                            countrycode = "CA";
                            break;

                        case "Dubai UAE":
                            countrycode = "AE";
                            break;

                        case "France":
                            countrycode = "FR";
                            break;
                        case "Germany":
                            countrycode = "DE";
                            break;

                        case "Indonesia":
                            countrycode = "ID";
                            break;
                        case "Ireland":
                            countrycode = "IE";
                            break;

                        case "Italy":
                            countrycode = "IT";
                            break;

                        case "Japan":
                            countrycode = "JP";
                            break;
                        case "Malaysia":
                            countrycode = "MY";
                            break;

                        case "New Zealand":
                            countrycode = "NZ";
                            break;
                        case "Russia":
                            countrycode = "RU";
                            break;
                        case "Singapore":
                            countrycode = "SG";
                            break;
                        case "Spain":
                            countrycode = "ES";
                            break;
                        case "South Africa":
                            countrycode = "ZA";
                            break;
                        case "South Korea":
                            countrycode = "KR";
                            break;
                        case "Philippines":
                            countrycode = "PH";
                            break;
                        case "United Kingdom":
                            countrycode = "GB";
                            break;
                        case "UK":
                            countrycode = "GB";
                            break;
                        default:
                            countrycode = "US";
                            break;


                    }
                    // Each country code must be non-null, because equals is called on it.
                    if (getCountryDataModel.getCountriesDataList().get(i).getCountryCode().equals(countrycode)) {
                        ArrayList<String> languageName = new ArrayList<>();
                        // Names are added in the same order as the language list, so an adapter
                        // position is also an index into the list saved below.
                        for (int j = 0; j < getCountryDataModel.getCountriesDataList().get(i).getLanguagesDataList().size(); j++) {
                            languageName.add(getCountryDataModel.getCountriesDataList().get(i).getLanguagesDataList().get(j).getLanguageName());

                        }
                        // Each time matching data arrives, a new adapter is built from the names
                        // and replaces any earlier one.
                        AdapterChooseLanguage adapterChooseLanguage=new AdapterChooseLanguage(NewsLanguageActivity.this,languageName);
                        recyclerViewLanguage.setAdapter(adapterChooseLanguage);
                        // A tap stores the tapped position and swaps the Not Done button for Done.
                        // NewsSettingActivity later uses that position as an index into the saved
                        // language list.
                        recyclerViewLanguage.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                                recyclerViewLanguage, new RecyclerTouchListener.ClickListener() {
                            @Override
                            public void onClick(View view, final int position) {

                                buttonNotDone.setVisibility(View.GONE);
                                buttonDone.setVisibility(View.VISIBLE);

                                appSettingsUsingSharedPrefs.setNewsDataPosition(position);

                            }
                            @Override
                            public void onLongClick(View view, int position) {}
                        }));
                        try {
                            // Stores the matching country's language objects for
                            // NewsSettingActivity to read. A write failure is only printed,
                            // leaving the list shown here but not stored.
                            InternalStorage.saveNewsLanguageData(NewsLanguageActivity.this,getCountryDataModel.getCountriesDataList().get(i).getLanguagesDataList());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                }
            }
        });

    }
}
