/*
 * Picker page listing only video files, found by the shared base search.
 */
package ctl.sendfilecontroller.fragment;

import ctl.sendfilecontroller.entity.FileType;

public class VideoFragment extends BaseSendFileFragment {

    public VideoFragment() {
        super(FileType.VIDEO);
    }
}
