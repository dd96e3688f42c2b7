/*
 * Shows a list of SpinnerItem taken from the "data" argument in a dialog and reports the selection
 * to DataReceiver after every tap. The int argument "p" decides which adapter draws the list
 * (CoimexSpinnerAdapter for -1 and -2, SpinnerAdapter otherwise), whether a tap clears the other
 * items first, and whether the dialog closes after a tap. The item list is a static field, so
 * every instance reads and changes the list of whichever dialog last built its view.
 */
package com.velvotec.viewControllers.java.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.velvotec.Deligates.DataReceiver;
import com.velvotec.R;
import com.velvotec.SpinnerListview.CoimexSpinnerAdapter;
import com.velvotec.SpinnerListview.SpinnerAdapter;
import com.velvotec.SpinnerListview.SpinnerItem;
import com.velvotec.user_restrictions.RestrictionDialogsHelper;

import java.util.ArrayList;

public class SpinnerFragment extends DialogFragment {
    /**
     * Mode read from the "p" argument, 0 when absent. Values 0, 1 and -2 select one item at a
     * time; 3 and -1 allow several and keep the dialog open; 0 also hides the OK button.
     */
    int p;
    ListView listView;
    SpinnerAdapter adapter;
    static ArrayList<SpinnerItem> dataCollection;
    /**
     * Must be set before the view is built, because onCreateView copies it into the
     * CoimexSpinnerAdapter.
     */
    private boolean isJustInterested = false;
    private CoimexSpinnerAdapter coimexSpinnerAdapter;


    public SpinnerFragment() {
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public SpinnerFragment setIsJustInterested(boolean isJustInterested) {
        this.isJustInterested = isJustInterested;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is swallowed, so the dialog closes only through the OK button or a tap in a mode
        // that dismisses.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // do nothing.
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_spinner, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The no-title feature only takes effect before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        listView = view.findViewById(R.id.spinner_list_view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (getActivity() != null) {
                p = bundle.getInt("p");
                if (p == -1 || p == -2) {
                    dataCollection = (ArrayList<SpinnerItem>) bundle.getSerializable("data");
                    coimexSpinnerAdapter = new CoimexSpinnerAdapter(getContext(), dataCollection);
                    coimexSpinnerAdapter.setIsJustInterested(isJustInterested);
                    listView.setAdapter(coimexSpinnerAdapter);
                } else {
                    dataCollection = (ArrayList<SpinnerItem>) bundle.getSerializable("data");
                    adapter = new SpinnerAdapter(getContext(), dataCollection, p);
                    listView.setAdapter(adapter);
                }
            }
        }

        // Items in "selected" are pre-checked through the adapter just built; a null or empty list
        // leaves the adapter's state as it is.
        ArrayList<SpinnerItem> arraySelect = (ArrayList<SpinnerItem>) bundle.getSerializable("selected");
        if (arraySelect != null && arraySelect.size() > 0) {
            setSelectedItem(arraySelect);
        }


        View viewDivider = view.findViewById(R.id.spinner_divider);
        Button adminSpinner = view.findViewById(R.id.spinner_ok_btn);

        // In mode 0 every tap dismisses the dialog, so the OK button and its divider are hidden;
        // INVISIBLE keeps their space in the layout.
        if (p == 0) {
            adminSpinner.setVisibility(View.INVISIBLE);
            viewDivider.setVisibility(View.INVISIBLE);
        }

        adminSpinner.setOnClickListener(view1 -> dismiss());

        listView.setOnItemClickListener((adapterView, view12, position, l) -> {

            if (position >= 0) {
                if (dataCollection == null) return;
                SpinnerItem spinnerItem = dataCollection.get(position);

                // Tapping a checked item unchecks it. In single-select modes every item is
                // cleared. Otherwise a header also unchecks each item whose getHId equals the
                // header's getId, that is, its children.
                if (spinnerItem.getChecked()) {
                    spinnerItem.setChecked(false);
                    if (p == 0 || p == -2 || p == 1) {
                        for (int i = 0; i < dataCollection.size(); i++) {
                            dataCollection.get(i).setChecked(false);
                        }

                        spinnerItem.setChecked(false);
                    } else {
                        if (spinnerItem.isHeader()) {
                            for (int i = 0; i < dataCollection.size(); i++) {

                                if (dataCollection.get(i).getHId().equals(spinnerItem.getId())) {
                                    dataCollection.get(i).setChecked(false);
                                }
                            }
                            spinnerItem.setChecked(false);
                        } else {
                            spinnerItem.setChecked(false);
                        }
                    }


                } else if (!spinnerItem.getChecked()) {
                    // An item can be checked only if it is available and, when isJustInterested is
                    // on, also marked interested. For example, with isJustInterested true, an
                    // available item that is not interested opens the upgrade dialog.
                    if(spinnerItem.isAvailable() && (spinnerItem.getIsInterested() || !isJustInterested)) {
                        if (p == 0 || p == -2 || p == 1) {
                            for (int i = 0; i < dataCollection.size(); i++) {
                                dataCollection.get(i).setChecked(false);
                            }
                            spinnerItem.setChecked(true);
                        } else {
                            // In multi-select modes headers are never checked themselves.
                            if (!spinnerItem.isHeader()) {
                                spinnerItem.setChecked(true);
                            }
                        }
                    } else {
                        // The unavailable message wins over the upgrade dialog when both
                        // conditions hold.
                        if (!spinnerItem.isAvailable()) {
                            Toast.makeText(requireContext(), getResources().getText(R.string.unavailableCategoriesMessage), Toast.LENGTH_SHORT).show();
                        } else if(isJustInterested && !spinnerItem.getIsInterested()) {
                            RestrictionDialogsHelper.INSTANCE.showUpgradeDialog(requireActivity(), null, null, null, true, null);
                        }
                    }
                }


                // Multi-select modes send the whole selection and stay open. Mode -2 sends the
                // single selection and also stays open.
                if (p == 3) {
                    DataReceiver.getOnItemClickedSpinner(adapter.getSelectedItems(), this);
                    adapter.notifyDataSetChanged();
                } else if (p == -1) {
                    DataReceiver.getOnItemClickedSpinner(coimexSpinnerAdapter.getSelectedItems(), this);
                    coimexSpinnerAdapter.notifyDataSetChanged();
                } else if (p == -2) {
                    DataReceiver.getOnItemClickedSpinner(coimexSpinnerAdapter.getSelectedItem(), this);
                    coimexSpinnerAdapter.notifyDataSetChanged();
                } else {
                    // Any other mode, including 0 and 1, sends the single selection and then
                    // closes the dialog.
                    DataReceiver.getOnItemClickedSpinner(adapter.getSelectedItem(), this);
                    dismiss();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    /**
     * Routes to the adapter of the current mode, so it works only after onCreateView has created
     * that adapter.
     */
    public void setSelectedItem(ArrayList<SpinnerItem> values) {
        if (!(p == -1 || p == -2)) {
            adapter.setSelection(values);
            adapter.notifyDataSetChanged();
        } else {
            coimexSpinnerAdapter.setSelection(values);
            coimexSpinnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Minimal contract for a list row: display name, id, and whether it groups other rows.
     */
    public interface ListItem {

        String getName();

        String getId();

        boolean isHeader();
    }
}
