/*
 * Callback for a tapped piece of text, giving its id, click type and tag.
 */
package com.dorneto.waa.helpers;

import com.dorneto.waa.enums.TextClickType;

public interface OnTextClickListener {
    void onClick(int id, TextClickType clickType, String tag);
}
