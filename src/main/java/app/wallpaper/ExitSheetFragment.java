package app.wallpaper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elnovo.peach_wallpaper.R;

//This fragment will works as a Bottom Sheet Dialog that will display Exit button as well as native ad
public class ExitSheetFragment extends BottomSheetDialogFragment {

    NativeAd nativeAd;

    /**
     * The ad may be null; onCreateView then hides the ad container instead of showing it.
     */
    public ExitSheetFragment(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Used when the framework restores the sheet, for example after rotation; the ad is then
     * null and its container hidden.
     */
    public ExitSheetFragment() {
    }

    /*
     * Expands the Bottom Sheet Dialog.
     *
     * @param dialog The Dialog that will be expanded
     * @param dialogInterface The DialogInterface parameter that comes on @{link OnShowListener}
     */
    private static void expandSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        // The sheet view is looked up from the show listener, after the dialog's views exist.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    //This method will called when exit button is clicked
    private void onExitClicked(View view) {
        // Exit finishes the host activity, not just this sheet.
        requireActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        //Expanding the sheet once the dialog is shown
        dialog.setOnShowListener(dialogInterface -> expandSheet(dialog, dialogInterface));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.exit_sheet_fragment, container, false);

        //Initializing the exit button
        Button button = view.findViewById(R.id.bt_exit);

        button.setOnClickListener(this::onExitClicked);

        //Getting the native ad container
        TemplateView mTemplateView = view.findViewById(R.id.ad_template);

        //If native ad is not ready, hide the container
        if(nativeAd == null) {
            // GONE rather than INVISIBLE, so the empty ad slot takes no space and the exit button
            // moves up.
            mTemplateView.setVisibility(View.GONE);
        //Else display the ad
        } else {
            mTemplateView.setVisibility(View.VISIBLE);
            mTemplateView.setNativeAd(nativeAd);
        }

        // Tapping outside the sheet cancels it without finishing the activity.
        requireDialog().setCanceledOnTouchOutside(true);
        return view;
    }
}
