package base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Keeps the hosting activity and a log tag named after the concrete fragment.
 */
public class BaseFragment extends Fragment {

    protected final String tag = getClass().getSimpleName();
    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on every attach, so a fragment attached to a new activity never keeps the old one.
        activity = requireActivity();
    }
}
