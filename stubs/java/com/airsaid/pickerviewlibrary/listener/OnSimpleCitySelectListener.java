package com.airsaid.pickerviewlibrary.listener;

/**
 * Stand-in for PickerViewLibrary's OnSimpleCitySelectListener: both callbacks get the same choice,
 * once split into its parts and once as one display string; override either.
 */
public abstract class OnSimpleCitySelectListener {

    public void onCitySelect(String prov, String city, String area) {
    }

    public void onCitySelect(String str) {
    }
}
