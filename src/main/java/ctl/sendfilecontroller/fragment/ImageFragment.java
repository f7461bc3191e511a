/*
 * Picker page listing only image files, found by the shared base search.
 */
package ctl.sendfilecontroller.fragment;

import ctl.sendfilecontroller.entity.FileType;

public class ImageFragment extends BaseSendFileFragment {

    public ImageFragment() {
        super(FileType.IMAGE);
    }
}
