/*
 * Inflates fragment_about and gives its three rows one shared click listener. The listener
 * forwards the clicked view's id to the host activity. The host is taken as the listener in
 * onAttach only if it implements OnFragmentInteractionListener, and the reference is dropped in
 * onDetach.
 */
package photo.editor.collage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import photo.editor.collage.R;

/** About list: About us, Privacy and Terms rows, each reported to the host activity. */
public class AboutFragment extends Fragment {
    private OnFragmentInteractionListener mListener;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // The host tells the rows apart by the id it receives. Clicks while no listener is set do
        // nothing.
        View.OnClickListener onRowClick = v -> {
            if (mListener != null) {
                mListener.onFragmentInteraction(v.getId());
            }
        };
        view.findViewById(R.id.rlAboutUs).setOnClickListener(onRowClick);
        view.findViewById(R.id.rlPrivacy).setOnClickListener(onRowClick);
        view.findViewById(R.id.rlTerm).setOnClickListener(onRowClick);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, so row clicks are
        // silently ignored.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to an activity it has left.
        mListener = null;
    }

    /**
     * func receives the view id of the clicked row, such as R.id.rlPrivacy.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int func);
    }
}
