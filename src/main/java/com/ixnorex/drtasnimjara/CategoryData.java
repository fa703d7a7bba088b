/*
 * Builds the category tables in a fixed order: a run of addVideo calls, then one addCategory call
 * that files those videos under a new category. All three static lists must be created before the
 * first call. Each addCategory call adds one entry to categories and one to categoryVideos, so an
 * index picks a category's grid cell and its video list together.
 */
package com.ixnorex.drtasnimjara;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's category data. addVideo() appends a video to the pending list pendingVideos;
 * addCategory() closes a category: categoryVideos gets its videos and categories its grid cell, at
 * the same index.
 */
public class CategoryData {
    public static ArrayList<ArrayList<HashMap<String, Object>>> categoryVideos;
    public static ArrayList<HashMap<String, Object>> categories;
    public static ArrayList<HashMap<String, Object>> pendingVideos;

    public static void addVideo(String videoId, String title) {
        HashMap<String, Object> video = new HashMap<>();
        video.put("video_id", videoId);
        video.put("title", title);
        pendingVideos.add(video);
    }

    public static void addCategory(String categoryName, Integer icon) {
        categoryVideos.add(pendingVideos);
        HashMap<String, Object> category = new HashMap<>();
        category.put("category_name", categoryName);
        // The icon number is stored as text, so 7 becomes "7" and a null icon becomes "null".
        category.put("img", String.valueOf(icon));
        categories.add(category);
        // The list just filed now belongs to categoryVideos. Without a fresh list, later addVideo
        // calls would also add to the category just closed.
        pendingVideos = new ArrayList<>();
    }
}
