/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: the base of the app's models.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Saves this model as a row of its class's table and sets its id field, where it has one. */
    public boolean save() {
        return LitePal.save(this);
    }
}
