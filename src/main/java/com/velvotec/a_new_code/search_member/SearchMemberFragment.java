/*
 * Shows the person and company search as two swipeable tabs. It inflates its layout through view
 * binding and gives the ViewPager2 an adapter that creates one page per tab. TabLayoutMediator
 * then links the tab bar to the pager, labelling tab 0 "Member" and tab 1 "Company".
 */
package com.velvotec.a_new_code.search_member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvotec.databinding.FragmentSearchMemberBinding;
import com.google.android.material.tabs.TabLayoutMediator;

public class SearchMemberFragment extends Fragment {

    private FragmentSearchMemberBinding binding;

    public SearchMemberFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSearchMemberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built with this fragment, so the pages are child fragments tied to its lifecycle.
        SearchMemberCompanyViewPagerAdapter adapter = new SearchMemberCompanyViewPagerAdapter(SearchMemberFragment.this);

        binding.viewPager.setAdapter(adapter);

        TabLayoutMediator mediator = new TabLayoutMediator(binding.memberCompanyTabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("Member");
                    break;
                case 1:
                    tab.setText("Company");
                    break;
            }
        });

        // attach must come after setAdapter, because TabLayoutMediator needs the pager's adapter
        // to create the tabs and throws if there is none.
        mediator.attach();
    }

}
