/*
 * Turns a Uri into a java.io.File. A file Uri maps straight to its path. A content Uri is streamed
 * through the ContentResolver into a copy in the app's cache folder, named after the provider's
 * display name.
 */
package com.dorneto.waa.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    // The file of a file Uri, or a copy in the cache folder, under the same name, of a content Uri.
    public static File getFile(Context context, Uri uri) {
        // A file Uri is returned as is, with no copy.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment();
        // The provider's DISPLAY_NAME replaces the last path segment when the query returns a row;
        // with no cursor or no row, the segment is kept.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        // Keeps only the last name component, so "a/b.jpg" becomes "b.jpg" and the copy is written
        // directly in the cache folder.
        name = new File(name).getName();
        // Any earlier copy with the same name in the cache folder is overwritten.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed copy the partial file is deleted, but the File is still returned, so
            // callers get a path that does not exist.
            file.delete();
        }
        return file;
    }
}
