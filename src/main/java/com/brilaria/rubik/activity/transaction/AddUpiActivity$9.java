/*
 * Builds the UPI ID suggestion list for a typed query from the activity's upiDomains array. If a
 * partial domain follows the "@", it keeps the domains containing that suffix. Otherwise it joins
 * the typed handle with every domain. An empty query gives an empty list.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

class AddUpiActivity$9 implements Callable<ArrayList<String>> {
    public final AddUpiActivity activity;
    public final String query;

    public AddUpiActivity$9(AddUpiActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final ArrayList<String> call() {
        ArrayList<String> suggestions = new ArrayList<>();
        if (!TextUtils.isEmpty(this.query)) {
            // Text after an "@": e.g. "ab@ok" splits to [ab, ok] and searches for "@ok". For
            // "a@b@c", parts[0] "a" is joined with matches for "@c".
            if (this.query.contains("@") && !this.query.endsWith("@")) {
                String[] parts = this.query.split("@");
                if (parts.length > 0) {
                    String domain = "@" + parts[parts.length - 1];
                    // case-insensitive search of the typed suffix among the known UPI domains
                    ArrayList<String> matches = new ArrayList<>();
                    // Quoting makes characters such as "." in the typed suffix match literally.
                    Pattern pattern = Pattern.compile(Pattern.quote(domain), Pattern.CASE_INSENSITIVE);
                    for (int i = 0; i < this.activity.upiDomains.length; i++) {
                        if (pattern.matcher(this.activity.upiDomains[i]).find()) {
                            matches.add(this.activity.upiDomains[i]);
                        }
                    }
                    if (matches.size() <= 0) {
                        suggestions.clear();
                    } else {
                        for (String match : matches) {
                            suggestions.add(parts[0] + match);
                        }
                    }
                }
            } else {
                String prefix = this.query;
                // Covers a query without "@" or ending in "@". The replace strips every "@", so
                // "ab@" becomes "ab" before each domain is appended.
                if (this.query.endsWith("@")) {
                    prefix = this.query.replace("@", "");
                }

                suggestions.clear();

                for (int i = 0; i < this.activity.upiDomains.length; ++i) {
                    suggestions.add(prefix + this.activity.upiDomains[i]);
                }
            }

            // A lone suggestion that the query already ends with means the full ID is typed, so
            // nothing is offered.
            if (suggestions.size() == 1 && this.query.endsWith(suggestions.get(0))) {
                suggestions.clear();
            }
        }

        return suggestions;
    }
}
