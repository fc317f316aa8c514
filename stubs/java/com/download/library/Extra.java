// Stand-in for AgentWeb's Downloader (com.download.library.Extra), which no registry serves: what a download
// was asked for.
package com.download.library;

import java.io.File;

public class Extra {
    protected String mUrl;
    protected File mFile;

    public String getUrl() {
        return mUrl;
    }

    public File getFile() {
        return mFile;
    }
}
