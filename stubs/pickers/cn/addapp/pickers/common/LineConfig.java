// Stand-in for the android-pickers library (cn.addapp.pickers), written from this app's callers.
package cn.addapp.pickers.common;

/** Divider styling; the stand-in's wheels draw the platform's own dividers. */
public class LineConfig {
    public void setColor(int color) {
    }

    public void setAlpha(int alpha) {
    }

    public void setVisible(boolean visible) {
    }
}
