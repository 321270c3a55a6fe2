/*
 * Stand-in for the NurReaderView txt reader library (com.nurmemet.readbook), which no registry here serves:
 * told on each page turn.
 */
package com.nurmemet.readbook.b;

public interface a {
    void b(int page, int pages, float progress);
}
