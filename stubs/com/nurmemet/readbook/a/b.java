/*
 * Stand-in for the NurReaderView txt reader library (com.nurmemet.readbook), which no registry here serves:
 * the page data that the reader shows: b() gives the book's text.
 */
package com.nurmemet.readbook.a;

import android.content.Context;

import com.nurmemet.readbook.c.f_2;

public abstract class b {
    public final Context context;
    public f_2 style;
    public boolean rightToLeft;

    public b(Context context) {
        this.context = context;
        this.style = new f_2(context);
    }

    public abstract String b();

    public abstract String e();

    /** Sets the text style of the pages. */
    public void g(f_2 style) {
        this.style = style;
    }

    /** Sets whether pages turn right to left. */
    public void h(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
    }
}
