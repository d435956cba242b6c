/*
 * Relative directory names for message storage, built from shared parts so nested paths stay
 * consistent.
 */
package com.ma32767.common.media;

import java.io.File;

public class MediaConstants {
    public static class FilePath {
        public static final String MESSAGE_DIR = "message";
        public static final String RECORD_DIR = "record";
        public static final String FILE_DIR = "file";
        /**
         * Joined with the platform separator, so on Android this is message/record; the same holds
         * for message/file below.
         */
        public static final String MESSAGE_RECORD_DIR = MESSAGE_DIR + File.separator + RECORD_DIR;
        public static final String MESSAGE_FILE_DIR = MESSAGE_DIR + File.separator + FILE_DIR;
    }
}
