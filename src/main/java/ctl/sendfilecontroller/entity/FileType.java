package ctl.sendfilecontroller.entity;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of file the picker lists, each known by its name's extension. Any other file is OTHER.
 */
public enum FileType {
    DOCUMENT("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt"),
    IMAGE("jpg", "jpeg", "png", "bmp", "gif"),
    VIDEO("mp4", "3gp", "avi", "mkv", "rmvb"),
    AUDIO("mp3", "wav", "amr", "aac", "m4a"),
    OTHER;

    private final List<String> extensions;

    FileType(String... extensions) {
        this.extensions = Arrays.asList(extensions);
    }

    public static FileType of(String name) {
        String end = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        for (FileType type : values()) {
            if (type.extensions.contains(end)) {
                return type;
            }
        }
        return OTHER;
    }
}
