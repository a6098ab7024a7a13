package com.brilaria.common.common_view;

/**
 * Told when typing in a MyEditText switches between adding and deleting text.
 */
public interface ActionTreeEditListener {
    void onInputModeChanged(boolean isDeleteMode);
}
