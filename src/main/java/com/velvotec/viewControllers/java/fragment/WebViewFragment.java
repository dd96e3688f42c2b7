/*
 * Shows one web page in a fragment built through newInstance, which stores the title and the URL
 * as arguments. requireArguments throws when they were never set. onCreateView sets the title,
 * enables JavaScript, attaches a client that hides the spinner once the page finishes, and starts
 * loading. Each time the fragment resumes, it hides two app bar views of the host activity.
 */
package com.velvotec.viewControllers.java.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvotec.R;
import com.velvotec.databinding.FragmentWebViewBinding;

/**
 * Shows one web page under its own title, with the spinner up until the page has loaded.
 */
public class WebViewFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    private FragmentWebViewBinding binding;

    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on the first one.
        requireActivity().findViewById(R.id.app_bar_main_include).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.layout_appbar_coimex).setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWebViewBinding.inflate(inflater, container, false);
        binding.title.setText(requireArguments().getString(ARG_TITLE));
        // The pages are routes of a script-driven site, so they need JavaScript.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // opening another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once, for example on redirects, and hiding an
                // already hidden spinner does no harm.
                binding.loading.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(requireArguments().getString(ARG_URL));
        return binding.getRoot();
    }
}
