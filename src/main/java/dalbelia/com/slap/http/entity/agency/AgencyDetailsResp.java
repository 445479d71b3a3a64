/*
 * Holds a response built from three parts: a TaskMainBean with the task's descriptive fields, a
 * CurrentNodeBean holding only an id, and a nodeType String. The nested beans are separate
 * objects, so taskMain or currentNode stays null until set, and reading a field through a null one
 * throws NullPointerException. taskType is an int while taskNum and taskStart are Strings, so only
 * taskType can be compared numerically without parsing.
 */
package dalbelia.com.slap.http.entity.agency;

public class AgencyDetailsResp {
    private TaskMainBean taskMain;
    private CurrentNodeBean currentNode;
    /**
     * Free text kept beside currentNode; nothing in this class ties its value to the node's id.
     */
    private String nodeType;

    public TaskMainBean getTaskMain() {
        return taskMain;
    }

    public void setTaskMain(TaskMainBean taskMain) {
        this.taskMain = taskMain;
    }

    public CurrentNodeBean getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(CurrentNodeBean currentNode) {
        this.currentNode = currentNode;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    /**
     * Task fields; every String defaults to null and taskType to 0, and none is validated or
     * converted.
     */
    public static class TaskMainBean {
        private String decName;
        private String decUser;
        private String decDeptName;
        private int taskType;
        private String taskNum;
        private String taskStart;
        private String taskDetail;

        public String getDecName() {
            return decName;
        }

        public void setDecName(String decName) {
            this.decName = decName;
        }

        public String getDecUser() {
            return decUser;
        }

        public void setDecUser(String decUser) {
            this.decUser = decUser;
        }

        public String getDecDeptName() {
            return decDeptName;
        }

        public void setDecDeptName(String decDeptName) {
            this.decDeptName = decDeptName;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(String taskNum) {
            this.taskNum = taskNum;
        }

        public String getTaskStart() {
            return taskStart;
        }

        public void setTaskStart(String taskStart) {
            this.taskStart = taskStart;
        }

        public String getTaskDetail() {
            return taskDetail;
        }

        public void setTaskDetail(String taskDetail) {
            this.taskDetail = taskDetail;
        }
    }

    /**
     * Keeps only an id for the current node; the node's type lives on the outer class as nodeType,
     * not here.
     */
    public static class CurrentNodeBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
