/*
 * Supplies the two pages of the Member and Company tabs. Each page is a
 * SearchPersonAndCompanyFragment built with a flag chosen by position.
 */
package com.velvotec.a_new_code.search_member;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velvotec.viewControllers.java.fragment.SearchPersonAndCompanyFragment;

public class SearchMemberCompanyViewPagerAdapter extends FragmentStateAdapter {


    public SearchMemberCompanyViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // we have only 2 Tab -> member -> 0 , company -> 1
        Fragment selectedFragment = null;
        // getItemCount returns 2, so only position 0 (built with true) and position 1 (built with
        // false) are ever requested.
        switch (position) {
            case 0:
                selectedFragment = new SearchPersonAndCompanyFragment(true);
                break;
            case 1:
                selectedFragment = new SearchPersonAndCompanyFragment(false);
                break;
        }
        return selectedFragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
