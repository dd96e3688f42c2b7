/*
 * Shows the reactions to one article as three swipeable tabs, each with its own icon. onCreate
 * inflates the layout, reads the article id from the launching intent and only then calls init,
 * which passes that id to the pager adapter. Reading the id first matters: if init ran earlier,
 * the adapter would receive null. The back image triggers the normal back navigation.
 */
package com.velvotec.viewControllers.java.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.velvotec.R;
import com.velvotec.articleReactions.ArticleReactionsTabsAdapter;
import com.velvotec.viewControllers.java.fragment.ArticleReactionsFragment;
import com.google.android.material.tabs.TabLayout;

public class ArticleReactionsActivity extends AppCompatActivity implements
        ArticleReactionsFragment.OnArticleReactionsFragmentInteractionListener {

    private String articleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_reactions);
        getArticleId();
        init();
    }

    private void getArticleId() {
        Intent intent = getIntent();
        articleId = intent.getStringExtra("article_id");
    }

    private void init() {
        TabLayout reactionsTabLayout = findViewById(R.id.articleReactionsTabLayout);
        ViewPager reactionsViewPager = findViewById(R.id.articleReactionsViewPager);

        ArticleReactionsTabsAdapter adapter = new ArticleReactionsTabsAdapter(
                getSupportFragmentManager(), 3, articleId);

        reactionsViewPager.setAdapter(adapter);
        reactionsTabLayout.setupWithViewPager(reactionsViewPager);
        // Icons are set only after setupWithViewPager, because that call creates the tabs from the
        // pager's pages. getTabAt returns null for an index that has no tab, so indices 0 to 2
        // must exist.
        reactionsTabLayout.getTabAt(0).setIcon(R.drawable.article_reactions_likes_tab);
        reactionsTabLayout.getTabAt(1).setIcon(R.drawable.coin_normal);
        reactionsTabLayout.getTabAt(2).setIcon(R.drawable.hand_normal);
        findViewById(R.id.img_Back_add_article).setOnClickListener(v -> onBackPressed());
    }

    /**
     * Required by the fragment's listener interface; this screen does nothing with it.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
