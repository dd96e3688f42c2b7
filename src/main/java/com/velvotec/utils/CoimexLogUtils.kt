/*
 * Writes each article's id and text to the debug log, one line per article.
 */
package com.velvotec.utils

import android.util.Log
import com.velvotec.domain.models.ArticleModel

object CoimexLogUtils {
    private const val TAG = "CoimexLogUtils"

    @JvmStatic
    fun logArticles(articles: List<ArticleModel>) {
        articles.forEach { Log.d(TAG, "article ${it.id}: ${it.text}") }
    }
}
