/*
 * Picker page listing files matching no other type, by extension.
 */
package ctl.sendfilecontroller.fragment;

import ctl.sendfilecontroller.entity.FileType;

public class OtherFragment extends BaseSendFileFragment {

    public OtherFragment() {
        super(FileType.OTHER);
    }
}
