package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;
import java.util.List;

/**
 * The deposit bonus rules: amount ranges and the bonus ratio of each.
 */
public class BonusRuleBean extends BaseBean {
    private List<RuleListBean> ruleList;

    public List<RuleListBean> getRuleList() {
        return ruleList;
    }

    /**
     * The same rules as getRuleList.
     */
    public List<RuleListBean> getList() {
        return ruleList;
    }

    public static class RuleListBean extends BaseBean {
        private double min;
        private double max;
        private double bonusRatio;

        public double getMin() {
            return min;
        }

        public double getMax() {
            return max;
        }

        public double getBonusRatio() {
            return bonusRatio;
        }
    }
}
