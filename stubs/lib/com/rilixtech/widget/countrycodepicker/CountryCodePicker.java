// Stand-in for the country-code-picker library's CountryCodePicker, which is not served here:
// a spinner of a few countries with their dial codes, defaulting to the device's country.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.os.ConfigurationCompat;

public class CountryCodePicker extends LinearLayout {
    private static final Country[] COUNTRIES = {
            new Country("IN", "91"), new Country("US", "1"), new Country("GB", "44"),
            new Country("AE", "971"), new Country("ES", "34"), new Country("DE", "49"),
            new Country("FR", "33"), new Country("BR", "55"), new Country("NG", "234"),
            new Country("PK", "92")};

    private final Country defaultCountry;
    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default comes only from the device locale. XML attributes of the real picker, such
        // as its default country, are never read.
        String device = ConfigurationCompat.getLocales(context.getResources().getConfiguration())
                .get(0).getCountry();
        Country found = COUNTRIES[1]; // US when the device's country is not in the list
        for (Country country : COUNTRIES) {
            if (country.nameCode.equalsIgnoreCase(device)) {
                found = country;
                break;
            }
        }
        defaultCountry = found;
        selected = found;

        Spinner spinner = new Spinner(context);
        ArrayAdapter<Country> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, COUNTRIES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(adapter.getPosition(found));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its first layout; only a change is a pick.
                if (COUNTRIES[position] == selected) {
                    return;
                }
                selected = COUNTRIES[position];
                if (listener != null) {
                    listener.onCountrySelected(selected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        addView(spinner);
    }

    public String getDefaultCountryCodeWithPlus() {
        return "+" + defaultCountry.phoneCode;
    }

    public String getDefaultCountryNameCode() {
        return defaultCountry.nameCode;
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + selected.phoneCode;
    }

    public String getSelectedCountryNameCode() {
        return selected.nameCode;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    /** Told when the user picks another country. */
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }
}
