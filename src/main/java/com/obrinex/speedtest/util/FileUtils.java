package com.obrinex.speedtest.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * Writes to a fixed file name, so each call overwrites the previous screenshot. Returns null
     * when the write failed.
     */
    public static String saveBitmap(Bitmap bitmap) {
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String directory = sdcardPath + "/SpeedTest/";
        File f = new File(directory);
        if (!f.exists()) {
            f.mkdir();
        }
        String path = directory + "screenshot.png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }
}
