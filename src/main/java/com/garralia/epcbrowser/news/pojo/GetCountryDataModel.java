/*
 * Gson model of the provider's country list: each CountriesData pairs a country code with its
 * LanguagesData entries. Only LanguagesData is Serializable; CountriesData and the outer class are
 * not, so only language lists can be written with Java serialization.
 */
package com.garralia.epcbrowser.news.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The news provider's countries, each with the languages its news comes in:
 * {"countries": [{"country_code": "IN", "languages": [{"language_name": .., "language_code": ..}]}]}.
 */
public class GetCountryDataModel {

    @SerializedName("countries")
    @Expose
    private List<CountriesData> countriesDataList;

    public List<CountriesData> getCountriesDataList() {
        return countriesDataList;
    }

    public static class CountriesData {

        /** ISO 3166 code in upper case, e.g. "IN". */
        @SerializedName("country_code")
        @Expose
        private String countryCode;
        /**
         * Gson leaves this null when the key is absent.
         */
        @SerializedName("languages")
        @Expose
        private List<LanguagesData> languagesDataList;

        public String getCountryCode() {
            return countryCode;
        }

        public List<LanguagesData> getLanguagesDataList() {
            return languagesDataList;
        }

        /**
         * Serializable, since InternalStorage keeps the chosen country's list in a file.
         */
        public static class LanguagesData implements Serializable {

            /**
             * No serialVersionUID is declared, so adding or renaming fields changes the default
             * one and files written earlier may fail to read back.
             */
            @SerializedName("language_name")
            @Expose
            private String languageName;
            @SerializedName("language_code")
            @Expose
            private String languageCode;

            public String getLanguageName() {
                return languageName;
            }

            public String getLanguageCode() {
                return languageCode;
            }
        }
    }
}
