/*
 * Called only from the dialog's OK button, because the dialog cannot be cancelled.
 */
package dialogs;

/**
 * Told when the user closes a tutorial step of CloseDialog.
 */
public interface CloseListener {
    void onCloseClicked();
}
