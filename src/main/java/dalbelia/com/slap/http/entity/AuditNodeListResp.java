/*
 * Response holder wrapping a list of AllWorkFlowListBean entries, each describing one node by four
 * String values: node name, approver name, time and option.
 */
package dalbelia.com.slap.http.entity;

import java.util.List;

public class AuditNodeListResp {
    /**
     * Null until setAllWorkFlowList is called; the getter returns the stored list itself, not a
     * copy, and an unset list reads as null rather than empty.
     */
    private List<AllWorkFlowListBean> allWorkFlowList;

    public List<AllWorkFlowListBean> getAllWorkFlowList() {
        return allWorkFlowList;
    }

    public void setAllWorkFlowList(List<AllWorkFlowListBean> allWorkFlowList) {
        this.allWorkFlowList = allWorkFlowList;
    }

    public static class AllWorkFlowListBean {
        private String nodeName;
        private String apprName;
        /**
         * apprTime is kept as raw text, so ordering entries by time needs parsing outside this
         * class.
         */
        private String apprTime;
        private String apprOption;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getApprName() {
            return apprName;
        }

        public void setApprName(String apprName) {
            this.apprName = apprName;
        }

        public String getApprTime() {
            return apprTime;
        }

        public void setApprTime(String apprTime) {
            this.apprTime = apprTime;
        }

        public String getApprOption() {
            return apprOption;
        }

        public void setApprOption(String apprOption) {
            this.apprOption = apprOption;
        }

    }
}
