/*
 * Stand-in for the NurReaderView txt reader library (com.nurmemet.readbook), which no registry here serves:
 * reads a txt file.
 */
package com.nurmemet.readbook.c;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class e_2 {
    /** The text of the file at path (UTF-8), or "" when it can't be read. */
    public static String a(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
