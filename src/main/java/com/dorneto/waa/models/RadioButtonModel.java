/*
 * Holds one checked flag for a radio button row, which can be read and changed.
 */
package com.dorneto.waa.models;

public class RadioButtonModel {
    private boolean checked;

    public RadioButtonModel(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
