package com.dorneto.waa.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraUtility {

    // An empty JPEG file in the app's pictures folder, for the camera to write into.
    public static File createImageFile(Context context) throws IOException {
        return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    // Re-encodes the image as JPEG at the given quality into a temporary file (the cache folder on
    // Android) and returns its path, or the original path when the image cannot be read.
    public static String compressAndGetPath(String path, int quality) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return path;
            }
            File file = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.close();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }
}
