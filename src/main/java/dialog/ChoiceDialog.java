/*
 * Shows a dialog of four menu rows and reports a tapped row by its zero-based index to the
 * listener; the dialog does not dismiss itself.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import app.databinding.SelectDialogBinding;

/**
 * Four choices (home, lock, both, save); menu N hands index N-1 to the listener.
 */
public class ChoiceDialog extends Dialog {

    public ChoiceDialog(Activity activity, ChoiceListener listener) {
        super(activity);
        SelectDialogBinding binding = SelectDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        LinearLayout[] menus = {binding.selectDialogMenu1, binding.selectDialogMenu2, binding.selectDialogMenu3, binding.selectDialogMenu4};
        for (int i = 0; i < menus.length; i++) {
            // Copies the loop index into a final local so each row reports its own index, 0
            // through 3.
            final int index = i;
            menus[i].setOnClickListener(v -> listener.onChoice(index));
        }
    }
}
