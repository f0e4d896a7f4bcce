/*
 * Saves and loads lists with Java serialisation into files named by a key inside the app's private
 * files directory. Each public method uses one of two private helpers: writeObject replaces the
 * whole file, and readObject returns whatever object the file holds, which the public readers cast
 * to the expected list type. A reader therefore needs a file last written under the same key by
 * its matching saver. The list's elements must be Serializable, or writeObject fails.
 */
package com.garralia.epcbrowser.news.utils;

import android.content.Context;

import com.garralia.epcbrowser.news.pojo.GetCountryDataModel;
import com.garralia.epcbrowser.news.pojo.GetNewsDataModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the news language list and the per-tab news lists as serialised files in the app's files
 * directory, for use offline. Reading a file never written throws FileNotFoundException.
 */
public class InternalStorage {

    private static final String NEWS_LANGUAGE_FILE = "news_language_data";

    public static void saveNewsLanguageData(Context context,
                                            List<GetCountryDataModel.CountriesData.LanguagesData> languagesData) throws IOException {
        // The list is copied into an ArrayList so that the object written is always a serialisable
        // list, whatever List implementation the caller passes.
        writeObject(context, NEWS_LANGUAGE_FILE, new ArrayList<>(languagesData));
    }

    @SuppressWarnings("unchecked")
    public static List<GetCountryDataModel.CountriesData.LanguagesData> readNewsLanguageData(Context context)
            throws IOException, ClassNotFoundException {
        // The cast is unchecked. A file holding something other than a List fails here with
        // ClassCastException, but wrong element types only fail later, when the elements are used.
        return (List<GetCountryDataModel.CountriesData.LanguagesData>) readObject(context, NEWS_LANGUAGE_FILE);
    }

    /**
     * Stores the list under fileKey, e.g. "sports_tab".
     */
    public static void saveNewsData(Context context, ArrayList<GetNewsDataModel.NewsContents> newsContents,
                                    String fileKey) throws IOException {
        writeObject(context, fileKey, newsContents);
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<GetNewsDataModel.NewsContents> readNewsData(Context context, String fileKey)
            throws IOException, ClassNotFoundException {
        return (ArrayList<GetNewsDataModel.NewsContents>) readObject(context, fileKey);
    }

    private static void writeObject(Context context, String fileName, Object object) throws IOException {
        // FileOutputStream truncates any earlier file of that name. Try-with-resources closes the
        // stream even when writing throws.
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(new File(context.getFilesDir(), fileName)))) {
            out.writeObject(object);
        }
    }

    private static Object readObject(Context context, String fileName) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(
                new FileInputStream(new File(context.getFilesDir(), fileName)))) {
            return in.readObject();
        }
    }
}
