/*
 * Holds one public, mutable static directory path for pictures.
 */
package ctl.sendfilecontroller;

public class SendFileConfig {
    public static String PICTURE_DIR = "sdcard/PartySchool/pictures/";

}
