/*
 * Picks one of two help XML resources, walks it with a pull parser on the thread that runs it, and
 * keeps only the question and answer pairs found under the tag that matches the activity's
 * channelCode. A recognised channel start tag switches an isChannel flag, an item start tag opens
 * a DepositHelpBean, q and a fill it, and the item end tag appends it. The collected list reaches
 * the activity's helpList, adapter and scroll view only through runOnUiThread and a posted Handler
 * message, so the shared list is only touched on the UI thread.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.content.res.XmlResourceParser;
import android.os.Handler;

import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.bean.DepositHelpBean;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Reads the help questions and answers for the current channel from an XML resource on a
 * background thread, then replaces the list's entries and refreshes it on the UI thread.
 */
class DepositHelpLoader implements Runnable {
    /**
     * Read from the worker thread. channelCode selects the XML section, and helpList, adapter and
     * binding receive the result on the UI thread.
     */
    final DepositQFActivity activity;
    /**
     * True for the first load from initData, where the user's language picks the XML; false for a
     * popup choice, where languageIndex picks it.
     */
    final boolean initialLoad;
    /**
     * 0 picks the English XML and any other value the Indonesian one; ignored when initialLoad is
     * true.
     */
    final int languageIndex;

    public DepositHelpLoader(DepositQFActivity activity, boolean initialLoad, int languageIndex) {
        this.activity = activity;
        this.initialLoad = initialLoad;
        this.languageIndex = languageIndex;
    }

    @Override
    public void run() {
        XmlResourceParser xrp = null;
        // Only consulted on the initial load. An Indonesian user language gets the _in file; any
        // other value, null included since equals is called on the constant, gets the English
        // file.
        String language = UserInfoManager.getInstance().getUserInfo().getLanguage();
        if (initialLoad) {
            if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                xrp = activity.getResources().getXml(R.xml.deposit_help_list_in);
            } else {
                xrp = activity.getResources().getXml(R.xml.deposit_help_list_en);
            }
        } else {
            // Same order as the language popup: position 0 is English, 1 Indonesian.
            if (languageIndex == 0) {
                xrp = activity.getResources().getXml(R.xml.deposit_help_list_en);
            } else {
                xrp = activity.getResources().getXml(R.xml.deposit_help_list_in);
            }
        }
        // The entries are collected here and handed to the adapter's list on the UI thread only.
        final ArrayList items = new ArrayList();
        try {
            int eventType = xrp.getEventType();
            // isChannel changes only at a recognised channel start tag; a channel end tag leaves
            // it as it was.
            boolean isChannel = false;
            DepositHelpBean channelItem = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String nodeName = xrp.getName();
                switch (eventType) {
                    // Each channel tag is paired with one code, for example a QRCODE start tag
                    // sets isChannel only when channelCode is "R_QRCODE". A channelCode with no
                    // paired tag leaves isChannel false throughout, so the list comes out empty.
                    case XmlPullParser.START_TAG:
                        if ("PERMATABANK".equals(nodeName)) {
                            if ("R_PERMATAVA".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("BNI".equals(nodeName)) {
                            if ("R_BNIVA".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("CIMB".equals(nodeName)) {
                            if ("R_CIMBVA".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("MANDIRI".equals(nodeName)) {
                            if ("R_MANDIRIVA".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("BCA".equals(nodeName)) {
                            if ("R_BCAVA".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("BRI".equals(nodeName)) {
                            if ("R_BRIVA".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("Maybank".equals(nodeName)) {
                            if ("R_MAYBANKVA".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("Alfamart".equals(nodeName)) {
                            if ("R_ALFARMART".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("QRCODE".equals(nodeName)) {
                            if ("R_QRCODE".equals(activity.channelCode)) {
                                isChannel = true;
                            } else {
                                isChannel = false;
                            }
                        } else if ("item".equals(nodeName)) {
                            // A fresh bean is opened for each item inside the matching section; q
                            // and a fill it until the item's end tag adds it.
                            if (isChannel) {
                                channelItem = new DepositHelpBean();
                            }
                        } else if ("q".equals(nodeName)) {
                            if (isChannel && channelItem != null) {
                                // nextText() returns the element's text and leaves the parser on
                                // the closing q tag, so the next() at the bottom of the loop moves
                                // past it.
                                channelItem.setTitle(xrp.nextText());
                            }
                        } else if ("a".equals(nodeName)) {
                            if (isChannel && channelItem != null) {
                                channelItem.setContent(xrp.nextText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // The outer test rules out only four channel names and the inner test
                        // needs "item", so in effect only an item end tag inside a matching
                        // section appends the bean.
                        if (!"PERMATABANK".equals(nodeName) && !"BNI".equals(nodeName) &&
                                !"CIMB".equals(nodeName) && !"MANDIRI".equals(nodeName)) {
                            if ("item".equals(nodeName)) {
                                if (isChannel && channelItem != null) {
                                    items.add(channelItem);
                                }
                            }
                        }
                        break;
                }
                eventType = xrp.next();
            }
            // runOnUiThread reaches the main thread, and the Handler created there queues the list
            // update as a separate message behind whatever is already pending.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The list is cleared before the new entries go in so that entries
                            // from both languages do not pile up.
                            activity.helpList.clear();
                            activity.helpList.addAll(items);
                            activity.adapter.notifyDataSetChanged();
                            // Puts the page back at the top after the first fill or a language
                            // switch.
                            activity.binding.scrollView.scrollTo(0, 0);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A parse error skips the refresh and leaves the list as it was.
            e.printStackTrace();
        }
    }
}
