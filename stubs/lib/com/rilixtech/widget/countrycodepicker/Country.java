// Stand-in for the country-code-picker library's Country, which is not served here: one country
// the picker offers, with its ISO name code and dial code.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    final String nameCode;
    final String phoneCode;

    Country(String nameCode, String phoneCode) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
    }

    /** What the picker shows, e.g. "IN +91". */
    @Override
    public String toString() {
        return nameCode + " +" + phoneCode;
    }
}
