/*
 * Department list with no code or msg fields, so a reply is not checked for a status here.
 */
package com.zo.partyschool.bean.module3;

import java.util.List;

public class AllDepartmentBean {

    private List<AllDepBean> allDep;

    public List<AllDepBean> getAllDep() { return allDep; }
    public void setAllDep(List<AllDepBean> allDep) { this.allDep = allDep; }

    /**
     * Each entry pairs a department number with its name, both as strings.
     */
    public static class AllDepBean {

        private String departmentNo;
        private String departmentName;

        public String getDepartmentNo() { return departmentNo; }
        public void setDepartmentNo(String departmentNo) { this.departmentNo = departmentNo; }
        public String getDepartmentName() { return departmentName; }
        public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
    }
}
