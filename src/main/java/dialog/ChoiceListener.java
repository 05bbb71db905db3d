/*
 * Callback for ChoiceDialog, receiving the zero-based index of the tapped row.
 */
package dialog;

public interface ChoiceListener {
    void onChoice(int index);
}
