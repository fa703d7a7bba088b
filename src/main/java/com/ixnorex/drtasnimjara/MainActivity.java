/*
 * Lists the titles of the static videoList, which must be set before the activity starts. A tap on
 * a row fills WebBrowser's static url and title, then starts WebBrowser.
 */
package com.ixnorex.drtasnimjara;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/** The videos of the category tapped on Home; a tap opens the video's watch page. */
public class MainActivity extends AppCompatActivity {
    public static ArrayList<HashMap<String, Object>> videoList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles are added in videoList's order, so a row's position is also the index of its
        // video.
        ArrayList<String> titles = new ArrayList<>();
        for (HashMap<String, Object> video : videoList) {
            titles.add((String) video.get("title"));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            HashMap<String, Object> video = videoList.get(position);
            WebBrowser.url = "https://www.youtube.com/watch?v=" + video.get("video_id");
            WebBrowser.title = (String) video.get("title");
            // The statics are set before the start because WebBrowser reads them in its onCreate.
            startActivity(new Intent(this, WebBrowser.class));
        });
        setContentView(list);
    }
}
