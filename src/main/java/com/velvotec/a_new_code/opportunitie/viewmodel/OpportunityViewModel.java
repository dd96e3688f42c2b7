/*
 * Holds an OpportunityRepository created in its constructor; no member here exposes the repository
 * or starts a request.
 */
package com.velvotec.a_new_code.opportunitie.viewmodel;

import androidx.lifecycle.ViewModel;

import com.velvotec.a_new_code.opportunitie.repository.OpportunityRepository;

public class OpportunityViewModel extends ViewModel {

    private OpportunityRepository repository;

    public OpportunityViewModel() {
        repository = new OpportunityRepository();
    }

}
