/*
 * Groups FAQ entries under a type string and an integer typeSource, holding the entries as a list
 * of nested FAQItemBean objects. Each item carries a question, an answer and a type.
 */
package com.brilaria.common.common_bean.common_user;

import java.util.List;

public class FAQBean {
    public String type;
    public int typeSource;
    public List<FAQItemBean> faqList;

    public static class FAQItemBean {
        public String question;
        public String answer;
        public String type;
        /**
         * The expansion flag starts false and, being private, is reachable only through isExpand
         * and setExpand, unlike the item's public fields.
         */
        private boolean isExpand;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }

        public String getType() {
            return type;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
