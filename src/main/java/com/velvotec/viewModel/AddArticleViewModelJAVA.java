/*
 * Turns the repository's upload status for one article file into a Boolean LiveData for the
 * caller.
 */
package com.velvotec.viewModel;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvotec.domain.repository.ArticleRepository;
import com.velvotec.utils.enumClasses.FileType;

public class AddArticleViewModelJAVA extends ViewModel {
    private static final String TAG = "AddArticleViewModelJAVA";
    private ArticleRepository articleRepository = ArticleRepository.INSTANCE;

    public LiveData<Boolean> upload(String articleId, Uri dataPath, FileType fileType) {
        MutableLiveData<Boolean> uploadLiveData = new MutableLiveData<>();

        // Only a non-null status whose code is 200 produces a value, and that value is true; any
        // other status leaves the returned LiveData unset, so callers never receive false.
        articleRepository.upload(articleId, dataPath, fileType).observeForever(uploadStatus -> {
            if (uploadStatus != null) {
                if (uploadStatus.getStatus() == 200) {
                    uploadLiveData.setValue(true);
                }
            }
        });

        return uploadLiveData;
    }
}
