/*
 * Picker page listing only audio files, found by the shared base search.
 */
package ctl.sendfilecontroller.fragment;

import ctl.sendfilecontroller.entity.FileType;

public class AudioFragment extends BaseSendFileFragment {

    public AudioFragment() {
        super(FileType.AUDIO);
    }
}
