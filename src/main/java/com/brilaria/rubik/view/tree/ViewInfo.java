/*
 * View-information type whose only member is a final toString override.
 */
package com.brilaria.rubik.view.tree;

/**
 * View相关信息
 */
public class ViewInfo {
    @Override
    public final String toString() {
        throw null;
    }
}
