/*
 * newInstance stores the url in the fragment's arguments Bundle. onCreateView reads it back and
 * loads it into the WebView. A plain WebViewClient is set before loading, so page navigation is
 * handled by the WebView itself rather than handed to another app.
 */
package photo.editor.collage.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import photo.editor.collage.R;

/** A web page of the About screen, links opening inside it. */
public class AboutWebFragment extends Fragment {
    /**
     * The key under which newInstance stores the url and onCreateView reads it.
     */
    private static final String ARG_URL = "url";

    public static AboutWebFragment newInstance(String url) {
        AboutWebFragment fragment = new AboutWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        // Using arguments rather than a field lets the url survive when the system recreates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_web, container, false);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        // A missing or empty url leaves the WebView blank.
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
        return view;
    }
}
