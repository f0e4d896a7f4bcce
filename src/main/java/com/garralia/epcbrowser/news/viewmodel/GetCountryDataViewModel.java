/*
 * Wraps two query-string GET endpoints of the news provider in a Retrofit interface and turns each
 * call into a fresh LiveData. Every public method builds its Call, and post() enqueues it and
 * returns the LiveData at once, which stays empty until the reply arrives. Callers observe that
 * object, and a second call gives a separate object and a separate request.
 */
package com.garralia.epcbrowser.news.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garralia.epcbrowser.news.pojo.GetCountryDataModel;
import com.garralia.epcbrowser.news.pojo.GetNewsDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches countries with their languages and news items from the news provider, whose base URL is
 * the system property "epc.news.url". Each call makes one request and answers through a new
 * LiveData, which receives the parsed body, or null when the request fails.
 */
public class GetCountryDataViewModel extends ViewModel {

    /**
     * The client is built once per view model, when this field is initialised. The system property
     * is read only here, so changing it later has no effect on an existing view model.
     */
    private final NewsApi newsApi = new Retrofit.Builder()
            .baseUrl(System.getProperty("epc.news.url", "https://app.example/news/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NewsApi.class);

    public LiveData<GetCountryDataModel> getCountryResponceData(String key, String publisherId, String userId) {
        return post(newsApi.getCountries(key, publisherId, userId));
    }

    /**
     * Asks for count items of the category in the country's given language.
     */
    public LiveData<GetNewsDataModel> getNewsResponceData(String key, String publisherId, String userId, String category,
                                                          String country, String language, int count) {
        return post(newsApi.getNews(key, publisherId, userId, category, country, language, count));
    }

    private static <T> LiveData<T> post(Call<T> call) {
        MutableLiveData<T> data = new MutableLiveData<>();
        // enqueue runs the request off the calling thread. postValue, used in both callbacks, may
        // be called from any thread, whereas setValue would require the main thread. Because the
        // LiveData starts with no value, an observer is not called until the request ends.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // body() is null for an error status.
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    interface NewsApi {
        @GET("countries")
        Call<GetCountryDataModel> getCountries(@Query("key") String key, @Query("publisher_id") String publisherId,
                                               @Query("user_id") String userId);

        @GET("news")
        Call<GetNewsDataModel> getNews(@Query("key") String key, @Query("publisher_id") String publisherId,
                                       @Query("user_id") String userId, @Query("category") String category,
                                       @Query("country") String country, @Query("language") String language,
                                       @Query("count") int count);
    }
}
