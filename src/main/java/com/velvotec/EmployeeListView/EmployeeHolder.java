/*
 * Looks up the name and description TextViews and the circular user image in one employee row;
 * EmployeeListViewAdapter creates a holder on each getView call and fills these views.
 */
package com.velvotec.EmployeeListView;

import android.view.View;
import android.widget.TextView;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public class EmployeeHolder
{
    TextView nameTxt;
    TextView description;
    CircleImageView img;
    public EmployeeHolder(View convertView)
    {
        nameTxt = convertView.findViewById(R.id.Employee_nameTxt);
        img = convertView.findViewById(R.id.employee_UserImage);
        description = convertView.findViewById(R.id.Employee_descriptionTxt);
    }
}
