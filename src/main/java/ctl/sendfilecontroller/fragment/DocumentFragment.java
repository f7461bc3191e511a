/*
 * Picker page listing only document files, found by the shared base search.
 */
package ctl.sendfilecontroller.fragment;

import ctl.sendfilecontroller.entity.FileType;

public class DocumentFragment extends BaseSendFileFragment {

    public DocumentFragment() {
        super(FileType.DOCUMENT);
    }
}
