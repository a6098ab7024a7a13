package com.sellanor.inappchat;

/**
 * Whether the page's file chooser picks one file or several.
 */
enum FileChooserMode {
    SINGLE,
    MULTIPLE
}
