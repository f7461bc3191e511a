/*
 * Pairs a picture path with an add flag. Both are mutable and unchecked, and the flag defaults to
 * false.
 */
package com.zo.partyschool.bean;

public class SelectPictureBean {

    private String path;
    private boolean add;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public boolean isAdd() { return add; }
    public void setAdd(boolean add) { this.add = add; }
}
