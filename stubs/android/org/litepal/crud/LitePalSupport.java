// Stand-in for LitePal's model base class (org.litepal.crud), which no registry serves: save and
// delete one row of the model's SQLite table, found by SQLite's rowid.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** The row of this object, 0 while unsaved; the stand-in's key, apart from any `id` field. */
    public transient long rowId;

    public boolean save() {
        try {
            android.content.ContentValues values = LitePal.values(this);
            String table = getClass().getSimpleName();
            if (rowId > 0 && LitePal.database(getClass()).update(table, values, "rowid = ?", new String[]{"" + rowId}) > 0) {
                return true;
            }
            rowId = LitePal.database(getClass()).insert(table, null, values);
            return rowId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    public int delete() {
        if (rowId <= 0) return 0;
        int count = LitePal.database(getClass()).delete(getClass().getSimpleName(), "rowid = ?", new String[]{"" + rowId});
        rowId = 0;
        return count;
    }
}
