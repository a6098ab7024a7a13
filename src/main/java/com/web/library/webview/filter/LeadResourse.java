/*
 * Implements the empty ResourseFilter interface and adds no state or behavior.
 */
package com.web.library.webview.filter;

import com.web.library.webview.ResourseFilter;

public class LeadResourse implements ResourseFilter {
}
