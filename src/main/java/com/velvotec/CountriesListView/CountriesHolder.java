/*
 * Looks up and holds the name TextView and checked ImageView of one country row view.
 */
package com.velvotec.CountriesListView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotec.R;

class CountriesHolder
{
    TextView nameTxt;
    ImageView img;

    CountriesHolder(View convertView)
    {
        nameTxt = convertView.findViewById(R.id.country_name);
        img = convertView.findViewById(R.id.country_checked);
    }
}
