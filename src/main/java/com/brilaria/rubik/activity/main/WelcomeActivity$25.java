/*
 * Applies the server's event collection settings at startup. Analytics collection and tree-point
 * collection are switched on or off in their SDKs, and the tree choice is saved under
 * "tree_collect_status". Each decision is reported as an event. A response that is not an
 * EventConfigRespBean turns both off and stops the upload service; an empty config list also turns
 * both off.
 */
package com.brilaria.rubik.activity.main;

import com.org.trade_buried_point.util.UploadTreePointService;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.EventConfigBean;
import com.brilaria.common.common_bean.common_other.EventConfigRespBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.tree.VChangedTools;

import java.util.List;

    class WelcomeActivity$25 implements CommonDataResultCallback {

        public final WelcomeActivity activity;

        public WelcomeActivity$25(WelcomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onDataResultSuccess(Object data) {
            if (data instanceof EventConfigRespBean) {
                List<EventConfigBean> configs = ((EventConfigRespBean) data).getSysConfigList();
                // An empty list counts as "everything off", like an unexpected response, except
                // that the upload service is not stopped on this path.
                if (configs.isEmpty()) {
                    RTDSdkUtils.getInstance().setCollectionEnabled(activity, false, activity);
                    VChangedTools.getInstance().isCollectEnabled = false;
                    SharePTools.put(false, "tree_collect_status");
                    EventMG.getInstance().track("get_tree_config", "welcome", "response", "close", (String) null);
                } else {
                    // Only the keys "TDAnalytics" and "buriedUpload_2" matter; other keys are
                    // skipped. A key missing from the list leaves that setting as it was.
                    for (EventConfigBean config : configs) {
                        if ("TDAnalytics".equals(config.getConfigKey())) {
                            // Only the exact value "1" enables a setting; "0", "true" or a null
                            // value all disable it.
                            if ("1".equals(config.getConfigValue())) {
                                RTDSdkUtils.getInstance().setCollectionEnabled(activity, true, activity);
                                EventMG.getInstance().track("td_analytics", "welcome", "response", "open", (String) null);
                            } else {
                                RTDSdkUtils.getInstance().setCollectionEnabled(activity, false, activity);
                                EventMG.getInstance().track("td_analytics", "welcome", "response", "close", (String) null);
                            }
                        } else if ("buriedUpload_2".equals(config.getConfigKey())) {
                            if ("1".equals(config.getConfigValue())) {
                                VChangedTools.getInstance().isCollectEnabled = true;
                                SharePTools.put(true, "tree_collect_status");
                                EventMG.getInstance().track("get_tree_config", "welcome", "response", "open", (String) null);
                            } else {
                                // Turning tree collection off also stops the upload service.
                                // Turning it on does not start the service here.
                                UploadTreePointService.getInstance().stopService();
                                VChangedTools.getInstance().isCollectEnabled = false;
                                SharePTools.put(false, "tree_collect_status");
                                EventMG.getInstance().track("get_tree_config", "welcome", "response", "close", (String) null);
                            }
                        }
                    }
                }
                return;
            }
            // Reached when data is not an EventConfigRespBean, null included.
            RTDSdkUtils.getInstance().setCollectionEnabled(activity, false, activity);
            UploadTreePointService.getInstance().stopService();
            VChangedTools.getInstance().isCollectEnabled = false;
            SharePTools.put(false, "tree_collect_status");
            EventMG.getInstance().track("get_tree_config", "welcome", "response", "close", (String) null);
        }

        @Override
        public final void onDataResultFailure(Object data) {
        }
    }
