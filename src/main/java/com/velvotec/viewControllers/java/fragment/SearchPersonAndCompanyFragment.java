/*
 * Lists either members or companies from a search view model, as chosen by a flag kept in the
 * fragment arguments. Each resume sets the list type, fetches the filtered list and connects the
 * host activity's search bar and filter button to the view model. Item taps go through a
 * restrictions view model, whose events either open a profile directly, ask the user to confirm
 * with the remaining view limit shown, or offer an upgrade. The view model's progress drives the
 * swipe-refresh spinner, and an empty result shows the no-result text.
 */
package com.velvotec.viewControllers.java.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.a_new_code.search_member.FilterMemberCompanyDialog;
import com.velvotec.a_new_code.search_member.ListType;
import com.velvotec.a_new_code.search_member.MemberCompanyListAdapter;
import com.velvotec.a_new_code.search_member.SearchMemberCompanyActivity;
import com.velvotec.a_new_code.search_member.SearchMemberCompanyResponseModel;
import com.velvotec.a_new_code.search_member.SearchMemberCompanyViewModel;
import com.velvotec.databinding.FragmentSearchPersonAndCompanyBinding;
import com.velvotec.user_restrictions.RestrictionDialogsHelper;
import com.velvotec.viewModel.ViwMdlMixedSearchRestrictions;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

public class SearchPersonAndCompanyFragment extends Fragment {
    private FragmentSearchPersonAndCompanyBinding binding;
    private SearchMemberCompanyViewModel viewModel;

    private MemberCompanyListAdapter adapter;
    /**
     * True lists members, false lists companies.
     */
    private boolean memberOrCompany;

    private static final String TAG = "SearchPersonAndCompanyFragment";

    private FilterMemberCompanyDialog dialog;
    private ViwMdlMixedSearchRestrictions viewModelRestrictions;

    private SearchMemberCompanyResponseModel itemClicked;

    public SearchPersonAndCompanyFragment() {
        // Required empty public constructor: the fragment manager uses it when it recreates the
        // page, and onCreate reads the flag back from the arguments.
    }

    /**
     * The flag is also written into the arguments so that a copy rebuilt through the empty
     * constructor reads it back in onCreate.
     */
    public SearchPersonAndCompanyFragment(boolean memberOrCompany) {
        this.memberOrCompany = memberOrCompany;
        Bundle args = new Bundle();
        args.putBoolean("memberOrCompany", memberOrCompany);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without arguments.
        memberOrCompany = requireArguments().getBoolean("memberOrCompany");
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is already set here because onCreateView runs before onResume.
        viewModel.listType = memberOrCompany ? ListType.MEMBER : ListType.COMPANY;
        viewModel.fetchFilltredList();

        // The factory's create builds a new instance on each resume, and the observers below are
        // registered on that instance.
        viewModelRestrictions = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()).create(ViwMdlMixedSearchRestrictions.class);

        setRestrictionObservers();

        // The dialog gets the view model's callback, so a chosen filter goes straight to the view
        // model.
        dialog = new FilterMemberCompanyDialog(viewModel.filterDialogCallBack);

        // Only this host activity is wired up: its filter button opens the dialog, typing goes to
        // the view model's text watcher, and its search button fetches again.
        if (requireActivity() instanceof SearchMemberCompanyActivity) {
            ((SearchMemberCompanyActivity)requireActivity()).setOnDialogClickListener(() -> dialog.show(getChildFragmentManager(), "Dialog"));
            ((SearchMemberCompanyActivity)requireActivity()).setSearchBarTextChange(viewModel.searchTextWatcher);
            ((SearchMemberCompanyActivity)requireActivity()).setSearchBarSearchButton(position -> viewModel.fetchFilltredList());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchPersonAndCompanyBinding.inflate(inflater,container,false);
        adapter = new MemberCompanyListAdapter();
        // Scoped to this fragment, so the list and filters belong to this page alone.
        viewModel = new ViewModelProvider(this).get(SearchMemberCompanyViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData-bound expressions in the layout update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.recyclerViewSearchPersonCompany.setHasFixedSize(true);
        binding.recyclerViewSearchPersonCompany.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false));
        binding.recyclerViewSearchPersonCompany.setAdapter(adapter);
        adapter.setOnItemClickListener(item -> {
            // Kept because the company-profile observer reads the id from this field instead of
            // from the event.
            itemClicked = item;
            // Members are checked by id alone; companies also pass withoutRestriction.
            if (memberOrCompany) viewModelRestrictions.showUserProfile(item.id);
            else viewModelRestrictions.showCompanyProfile(item.id, item.withoutRestriction);
        });
        binding.swipeRefreshSearchMemberCompany.setOnRefreshListener(() -> viewModel.fetchFilltredList());
        observe(viewModel);
    }


    /*
    * Get Search Member Company Response
    */
    private void observe(SearchMemberCompanyViewModel viewModel) {
        viewModel.getProgressBar().observe(getViewLifecycleOwner(), flag -> {
            if (flag != null) {
                binding.swipeRefreshSearchMemberCompany.setRefreshing(flag);
            }
        });

        viewModel.getListData().observe(getViewLifecycleOwner(), list -> {
            if (list != null && !list.isEmpty()) {
                binding.txtViwNoResult.setVisibility(View.GONE);
                adapter.setListData(list);
            }
            else {
                adapter.setListData(new ArrayList<>());
                binding.txtViwNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setRestrictionObservers(){

        // The event's own value is ignored; the company id comes from the last tapped item.
        viewModelRestrictions.getShowCompanyProfile().observe(getViewLifecycleOwner(),
                e -> showCompanyProfile(viewModel.getUserId(), itemClicked.id));

        viewModelRestrictions.getShowUserProfile().observe(getViewLifecycleOwner(),
                this::showUserProfile);

        // Shows the company view limit, and requireNonNull throws if that LiveData has no value
        // yet; confirming opens the company passed in the event, and the lambda returns Unit to
        // fit a Kotlin function type.
        viewModelRestrictions.getShowCompanyViewConfirmDialog().observe(getViewLifecycleOwner(), target ->
                RestrictionDialogsHelper.INSTANCE.showConfirmationDialog(requireActivity(), Objects.requireNonNull(viewModelRestrictions.getViewCompanyLimit().getValue()),
                        () -> {
                            showCompanyProfile(viewModel.getUserId(), target);
                            return Unit.INSTANCE;
                    }, null, true));

        // Here the person limit is passed as returned, not read from a LiveData value.
        viewModelRestrictions.getShowUserViewConfirmDialog().observe(getViewLifecycleOwner(), target ->
                RestrictionDialogsHelper.INSTANCE.showConfirmationDialog(requireActivity(), Objects.requireNonNull(viewModelRestrictions.getViewPersonLimit()),
                        () -> {
                            showUserProfile(target);
                            return Unit.INSTANCE;
                        }, null, true));

        // The upgrade dialog gets the event's target and the user's membership plan.
        viewModelRestrictions.getShowUpgradeDialog().observe(getViewLifecycleOwner(), target ->
                RestrictionDialogsHelper.INSTANCE.showUpgradeDialog(requireActivity(), target, null,
                        null, true, viewModelRestrictions.getUserMembershipPlan()));
    }

    /**
     * Opens the user profile by navigation, passing the id as "UserId" and the extra "p" as 1.
     */
    private void showUserProfile(String userId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserId", userId);
        bundle.putInt("p", 1);
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigate(R.id.action_searchMemberFragment_to_userProfileFragment, bundle);
    }

    /**
     * Navigates to the company profile with the viewing user's id, the company id and isFromSearch
     * set to true.
     */
    private void showCompanyProfile(String userId, String companyId){
        Fragment fragment = new CompanyProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("company_id", companyId);
        bundle.putBoolean("isFromSearch", true);
        NavController navController = Navigation.findNavController(binding.getRoot());
        navController.navigate(R.id.action_searchMemberFragment_to_companyProfileFragment, bundle);
    }
}
