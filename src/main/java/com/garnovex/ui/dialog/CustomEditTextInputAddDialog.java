/*
 * Only the listener type lives here; it receives an int identifier together with the entered name.
 */
package com.garnovex.ui.dialog;

/** An input dialog that adds a named entry; its listener receives the entered name. */
public class CustomEditTextInputAddDialog {

    public interface onEditTextInputAddListener {
        void onEditTextInputReceiveData(int uniqueIdentifier, String strName);
    }
}
