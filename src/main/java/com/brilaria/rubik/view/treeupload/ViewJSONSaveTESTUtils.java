/*
 * Saves JSON strings as .json files in a folder under the app's files directory, then lists them
 * and reads them back. The folder name is a fixed prefix plus the time the class was initialized,
 * so each process writes to a new folder and getJsonFiles finds only files saved since then.
 */
package com.brilaria.rubik.view.treeupload;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class ViewJSONSaveTESTUtils {
    private static final String TAG = "JsonFileUtils";
    private static final String FOLDER_NAME = "json_files"+System.currentTimeMillis();

    /**
     * Matches only on a case-sensitive '.json' suffix; the directory argument is ignored.
     */
    private static boolean isJsonFile(File dir, String name) {
        return name.endsWith(".json");
    }

    public static List<File> getJsonFiles(Context context) {
        File folder = new File(context.getFilesDir(), FOLDER_NAME);
        List<File> jsonFiles = new ArrayList<>();
        if (folder.exists()) {
            File[] files = folder.listFiles(ViewJSONSaveTESTUtils::isJsonFile);
            if (files != null) {
                for (File file : files) {
                    jsonFiles.add(file);
                }
            }
        }
        return jsonFiles;
    }

    public static String readFileContent(File file) {
        String content = null;
        try (Scanner scanner = new Scanner(file)) {
            // With the end-of-input delimiter, next() returns the whole file as one token; an
            // empty file gives '' and a read failure gives null.
            scanner.useDelimiter("\\Z");
            content = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
        } catch (IOException e) {
            content = null;
        }
        return content;
    }

    public static boolean saveJsonToFile(Context context, String fileName, String jsonData) {
        File folder = new File(context.getFilesDir(), FOLDER_NAME);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        // The base name is the current milliseconds, an underscore and fileName, so saving the
        // same fileName twice makes two files unless both saves fall in the same millisecond.
        String timestamp = System.currentTimeMillis() + "_" + fileName;
        File file = new File(folder, timestamp + ".json");
        try (FileWriter fileWriter = new FileWriter(file)) {
            fileWriter.write(jsonData);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
