// Stand-in for the Chartboost SDK class that holds the cursor helper the code calls.
package com.chartboost.sdk;

import android.database.Cursor;

public final class Chartboost {
    // The column's index; IllegalArgumentException naming the column when the cursor lacks it.
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
