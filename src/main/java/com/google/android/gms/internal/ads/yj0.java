package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's category data. a() appends a video to the pending list r_3; b() closes a category:
 * p gets its videos and q its grid cell, at the same index.
 */
public class yj0 {
    public static ArrayList<ArrayList<HashMap<String, Object>>> p;
    public static ArrayList<HashMap<String, Object>> q;
    public static ArrayList<HashMap<String, Object>> r_3;

    public static void a(String videoId, String title) {
        HashMap<String, Object> video = new HashMap<>();
        video.put("video_id", videoId);
        video.put("title", title);
        r_3.add(video);
    }

    public static void b(String categoryName, Integer icon) {
        p.add(r_3);
        HashMap<String, Object> category = new HashMap<>();
        category.put("category_name", categoryName);
        category.put("img", String.valueOf(icon));
        q.add(category);
        r_3 = new ArrayList<>();
    }
}
