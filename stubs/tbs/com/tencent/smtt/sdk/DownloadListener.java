// Stand-in for the Tencent TBS/X5 SDK (com.tencent.smtt), written from this app's callers.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
