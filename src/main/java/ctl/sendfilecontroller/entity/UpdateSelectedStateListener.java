/*
 * Callbacks for a file being checked or unchecked in a list.
 */
package ctl.sendfilecontroller.entity;

public interface UpdateSelectedStateListener {

    void onSelected(String path, long size, FileType type);

    void onUnselected(String path, long size, FileType type);
}
