/*
 * Declares only a nested QuestionBean that holds a question title. The outer class has no fields
 * of its own.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * The deposit questions.
 */
public class RechargeQuestionListBean extends BaseBean {
    public static class QuestionBean extends BaseBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
