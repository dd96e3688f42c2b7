package com.velvotec.EmployeeListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.velvotec.R;
import com.velvotec.domain.models.Employee;
import com.velvotec.myListview.PicassoClient;

import java.util.ArrayList;

/**
 * Adapter over employees. Its filter narrows the shown list by a name substring and keeps the
 * first full list in orig.
 */
public class EmployeeListViewAdapter  extends BaseAdapter implements Filterable
{
    Context c;
    ArrayList<Employee> employee;
    LayoutInflater inflater;
    public ArrayList<Employee> orig;

    public EmployeeListViewAdapter(Context c, ArrayList<Employee> employee) {

        this.c = c;
        this.employee = employee;

    }

    @Override
    public int getCount() {
        return employee.size();
    }

    @Override
    public Object getItem(int position) {
        return employee.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so ids shift whenever filtering changes the list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // The inflater is fetched on the first getView call and reused afterwards.
        if(inflater == null)
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row keeps its layout. Only the holder lookups and the row contents are
        // redone.
        if(view == null)
            view = inflater.inflate(R.layout.employee_model,parent,false);

        EmployeeHolder holder=new EmployeeHolder(view);
        holder.nameTxt.setText(employee.get(position).getName());
        holder.description.setText(employee.get(position).getDescription());
        PicassoClient.downloadImage(c, employee.get(position).getUrl(), holder.img);

        return view;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Android runs this on the UI thread, after performFiltering has finished on a
                // worker thread.
                employee = (ArrayList<Employee>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<Employee> FilteredArrList = new ArrayList<>();

                // orig is captured only on the first filtering. Later filters search it rather
                // than the narrowed list, so replacing employee afterwards does not change what is
                // searched.
                if (orig == null) {
                    orig = employee; // saves the original data in orig
                }

        /********
         *
         *  If constraint(CharSequence that is received) is null the full list orig is returned,
         *  else does the Filtering on orig by name and returns FilteredArrList(Filtered)
         *
         ********/
                if (constraint != null)
                {
                    // A null constraint skips this block and returns orig, the full list. An
                    // empty constraint matches every name and restores the full list.
                    if (orig != null && orig.size() > 0)
                    {
                        for (Employee g : orig)
                        {
                            // Case-insensitive substring match: the constraint "AB" matches any
                            // name containing "ab".
                            if (g.getName().toLowerCase().contains(constraint.toString().toLowerCase()))
                                FilteredArrList.add(g);
                        }
                    }
                    // set the Filtered result to return
                    results.values = FilteredArrList;
                }
                else
                    results.values = orig;
                return results;
            }
        };
        return filter;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
