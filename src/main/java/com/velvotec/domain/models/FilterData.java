/*
 * Holds the user's current filter choices (a listing type, a date, price bounds, a country and a
 * list of categories) for data binding and for passing between screens as a Serializable. Every
 * field starts non-null, as an empty string, an empty SpinnerItem or an empty ArrayList, so a
 * fresh instance needs no null checks unless a setter stores null. It extends BaseObservable, but
 * the setters here only store values and never call notifyChange or notifyPropertyChanged, so a
 * bound view refreshes only when something else triggers it.
 */
package com.velvotec.domain.models;

import androidx.databinding.BaseObservable;

import com.velvotec.SpinnerListview.SpinnerItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterData extends BaseObservable implements Serializable {

    private String selectedListingType = "";
    private String selectedDate = "";
    /**
     * Both price bounds are kept as text; nothing here parses them or checks that the lower bound
     * is below the upper one.
     */
    private String selectedPriceFrom = "";
    private String selectedPriceTo = "";
    private SpinnerItem selectedCountry = new SpinnerItem();
    /**
     * The getter returns this same list, so a caller that adds or removes entries changes the
     * filter in place.
     */
    private List<SpinnerItem> selectedCategories = new ArrayList<>();

    public List<SpinnerItem> getSelectedCategories() {
        return selectedCategories;
    }

    public void setSelectedCategories(List<SpinnerItem> selectedCategories) {
        this.selectedCategories = selectedCategories;
    }

    public SpinnerItem getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(SpinnerItem selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public String getSelectedListingType() {
        return selectedListingType;
    }

    public void setSelectedListingType(String selectedListingType) {
        this.selectedListingType = selectedListingType;
    }

    public String getSelectedPriceFrom() {
        return selectedPriceFrom;
    }

    public void setSelectedPriceFrom(String selectedPriceFrom) {
        this.selectedPriceFrom = selectedPriceFrom;
    }

    public String getSelectedPriceTo() {
        return selectedPriceTo;
    }

    public void setSelectedPriceTo(String selectedPriceTo) {
        this.selectedPriceTo = selectedPriceTo;
    }
}
