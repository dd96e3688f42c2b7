/*
 * Lets ViewModelProvider create an ArticlesViewModel through its no-argument constructor, ignoring
 * the requested class.
 */
package com.velvotec.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ArticlesViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ArticlesViewModel();
    }
}
