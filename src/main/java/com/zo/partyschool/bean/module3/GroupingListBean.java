/*
 * Read-only holder for a grouping result: a code and msg pair plus a list of groups, each with a
 * name, leader, deputy leader and one member string.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class GroupingListBean {

    private String code;
    private String msg;
    /**
     * No setters or constructors exist, so from Java these fields stay null unless filled
     * reflectively.
     */
    private List<GroupMemberListBean> groupMemberList;

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public List<GroupMemberListBean> getGroupMemberList() { return groupMemberList; }

    public static class GroupMemberListBean {

        private String groupName;
        private String leader;
        private String deputyLeader;
        private String member;

        public String getGroupName() { return groupName; }
        public String getLeader() { return leader; }
        public String getDeputyLeader() { return deputyLeader; }
        public String getMember() { return member; }
    }
}
