/*
 * Names the local folder Drive entries are read from, built through DriveServiceBuilder from the
 * root of a GoogleAccountCredentialHelper. DriveServiceWrapper lists folders under root and
 * DriveDownloadTask copies files from it.
 */
package com.valteno.app.pdfall;

import java.io.File;

/** A Drive service: the folder its files are served from. */
public final class DriveServiceConfig {

    /**
     * Package-private, so the wrapper and the download task resolve entry ids against it directly.
     */
    final File root;

    private DriveServiceConfig(File root) {
        this.root = root;
    }

    public static final class DriveServiceBuilder {
        private final GoogleAccountCredentialHelper credential;

        public DriveServiceBuilder(HttpTransportProvider transport, GsonJsonFactory jsonFactory,
                                   GoogleAccountCredentialHelper credential) {
            this.credential = credential;
        }

        public DriveServiceBuilder setApplicationName(String applicationName) {
            return this;
        }

        public DriveServiceConfig build() {
            // Each build call returns a new config that shares credential.root.
            return new DriveServiceConfig(credential.root);
        }
    }
}
