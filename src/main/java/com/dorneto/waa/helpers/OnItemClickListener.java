/*
 * Callback for list item taps that reports position and whether the press was long.
 */
package com.dorneto.waa.helpers;

import android.view.View;

public interface OnItemClickListener {
    void onClick(View view, int position, boolean longClick);
}
