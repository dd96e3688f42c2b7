/*
 * Supplies the pages of the article reactions pager, each an ArticleReactionsFragment for the same
 * article.
 */
package com.velvotec.articleReactions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velvotec.viewControllers.java.fragment.ArticleReactionsFragment;

public class ArticleReactionsTabsAdapter extends FragmentStatePagerAdapter {

    private int numberOfTabs;
    private String articleId;

    public ArticleReactionsTabsAdapter(FragmentManager fm, int numberOfTabs, String articleId) {
        super(fm);
        this.numberOfTabs = numberOfTabs;
        this.articleId = articleId;
    }

    @Override
    public Fragment getItem(int position) {

        // The position is passed on as the fragment's tab index. Only positions 0 to 2 get a
        // fragment, so the numberOfTabs given to the constructor is expected to be at most three.
        switch (position) {

            case 0:
            case 1:
            case 2:
                return ArticleReactionsFragment.newInstance(articleId, position);

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return numberOfTabs;
    }
}
